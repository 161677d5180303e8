// Stand-in for Kawa's ModuleBody: its defaults refuse what a frame does not take.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody
{
  static final int NO_MATCH = -1;

  public Object apply0(ModuleMethod method) throws Throwable
  {
    throw new IllegalArgumentException(method.name);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable
  {
    throw new IllegalArgumentException(method.name);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    throw new IllegalArgumentException(method.name);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    throw new IllegalArgumentException(method.name);
  }

  /**
   * Each match default here returns NO_MATCH whatever the method's declared arity, so a frame must
   * override every matchN it takes. Kawa's ModuleBody defaults instead accept a call whose
   * argument count fits the method and fill in the CallContext.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    return NO_MATCH;
  }

  public int match1(ModuleMethod method, Object arg1, CallContext context)
  {
    return NO_MATCH;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    return NO_MATCH;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    return NO_MATCH;
  }
}
