// Stand-in for Kawa's Values, its empty value alone.
package gnu.mapping;

public class Values
{
  public static final Values empty = new Values();
}
