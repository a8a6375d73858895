/**
 * Rewrites a string of words separated by spaces or commas as one list joined by ", " and keeps
 * the result for getScanned. "a b,c" becomes "a, b, c". "a , b" becomes "a, b", because a pending
 * comma stops the space from adding a second separator. A leading space still adds one: " a"
 * becomes ", a".
 */
public class TokenSequence 
{
   private String tokens = "" ;
   private String scanned ;

   public TokenSequence()
   {
      scanned = "";
   }

   public String scanTokens(String itokens) 
   {
       this.tokens = itokens;
       scanned = "";
       if (tokens.length() == 0) 
          return scanned;
       boolean space = false;
       boolean comma = false;
       for(int i = 0 ; i < tokens.length(); i++)
       {
           if(tokens.charAt(i)==' ')
               space = true;
           else if(tokens.charAt(i) == ',') 
           {
               comma = true;
               scanned += ", ";
           } 
           else 
           {
               if(space) 
               {
                   if(!comma)
                       scanned += ", ";
                   space = false;
               }
               comma = false;
               scanned += tokens.charAt(i);
           }
       }
       return scanned;
   }

   public String getScanned() 
   {
       return scanned;
   }
}
