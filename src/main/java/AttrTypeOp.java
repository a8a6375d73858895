/**
 * Made by RdmParser, which calls nothing else on it.
 */
public class AttrTypeOp {
}
