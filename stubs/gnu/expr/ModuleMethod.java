// Stand-in for Kawa's ModuleMethod.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod
{
  public final ModuleBody module;
  public final int selector;
  public final String name;

  public ModuleMethod(ModuleBody module, int selector, String name)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  // Asks the body's match first, then runs its apply on the values that match stored.
  public Object applyN(Object... args) throws Throwable
  {
    CallContext context = new CallContext();
    int n = args.length;
    int result = n == 0 ? module.match0(this, context) : n == 1 ? module.match1(this, args[0], context)
      : n == 2 ? module.match2(this, args[0], args[1], context)
      : n == 4 ? module.match4(this, args[0], args[1], args[2], args[3], context) : ModuleBody.NO_MATCH;
    // A refusal at -786432 + i names the 1-based position i of the bad argument.
    int i = result + 786432;
    if (result != 0)
    {
      throw i > 0 && i <= n ? new WrongType(null, name, i, args[i - 1]) : new IllegalArgumentException(name);
    }
    return context.pc == 0 ? module.apply0(this) : context.pc == 1 ? module.apply1(this, context.value1)
      : context.pc == 2 ? module.apply2(this, context.value1, context.value2)
      : module.apply4(this, context.value1, context.value2, context.value3, context.value4);
  }
}
