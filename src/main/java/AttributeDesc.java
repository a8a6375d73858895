/**
 * Holds an attribute's name, alias and type strings; the no-argument constructor starts all three
 * as empty strings, not null.
 */
public class AttributeDesc {
	public String name;
	public String alias;
	public String type;
	public AttributeDesc(){
		name = "";
		alias = "";
		type = "";
	}
public AttributeDesc(String name, String alias, String type){
	 this.name = name;
	 this.alias = alias;
	 this.type = type;
}
public void setName(String name){
	this.name = name;
}
public void setAlias(String alias){
	this.alias = alias;
}
public void setType(String type){
	this.type = type;
}

}
