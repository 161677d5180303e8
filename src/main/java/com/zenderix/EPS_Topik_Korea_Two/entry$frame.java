/*
 * Routes calls on the procedure objects of the entry form, chosen by the ModuleMethod selector and
 * the argument count, either to methods of the entry instance held in $main or to static lambda
 * methods of entry. Each arity has a matchN and an applyN. The matchN method checks argument types
 * without throwing, stores the arguments in the CallContext and records the count in pc. The
 * applyN method casts the arguments, turns a failed cast into WrongType and then calls the target.
 * For every arity, the match and apply switches list the same selectors.
 */
package com.zenderix.EPS_Topik_Korea_Two;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

// Dispatches the compiled procedures of the entry form by their selector number.
// Negative match results (-786431, -786430, ...) report an argument of the wrong type.
public class entry$frame extends ModuleBody
{
  /**
   * The entry instance that every instance-method case calls through. It must be set before any
   * such selector is applied, since those cases dereference it without a null check.
   */
  entry $main;
  
  /**
   * Handles the one-argument procedures. Selectors not listed here fall back to the ModuleBody
   * implementation.
   */
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply1(method, arg);
    // This cast repeats the Symbol test in match1. If it fails, WrongType carries the procedure
    // name and argument position 1 rather than a bare ClassCastException.
    case 3: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg);
        }
        return this.$main.lookupInFormEnvironment(symbol);
      }
    case 5: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
        }
        // The primitive boolean is boxed to Boolean.TRUE or Boolean.FALSE because apply methods
        // must return an Object.
        return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
    // Procedures called only for their effect return Values.empty, the empty multiple-value
    // result, rather than null.
    case 1: 
      this.$main.androidLogForm(arg);
      return Values.empty;
    case 10: 
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 11: 
      this.$main.sendError(arg);
      return Values.empty;
    case 12: 
      this.$main.processException(arg);
      return Values.empty;
    // Unlike selectors 1, 10, 11 and 12, this one passes back whatever Notifier1$AfterChoosing
    // returns.
    case 38: 
      return this.$main.Notifier1$AfterChoosing(arg);
    }
  }
  
  /**
   * Returns 0 and fills value1, proc and pc = 1 when the argument is acceptable. Selectors 3 and 5
   * require a Symbol and 12 requires a Throwable, while 1, 10, 11 and 38 accept any object. For
   * example, a String given to selector 5 yields -786431 and leaves the context unchanged.
   */
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match1(method, arg, context);
    case 3: 
      if (!(arg instanceof Symbol))
      {
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 5: 
      if (!(arg instanceof Symbol))
      {
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 1: 
    case 10: 
    case 11: 
    case 38: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 12: 
      if (!(arg instanceof Throwable))
      {
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
  }
  
  /**
   * Selector 3 also appears in apply1, so lookup-in-form-environment takes one or two arguments.
   * With two, arg2 is passed through unchecked as the second argument.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply2(method, arg1, arg2);
    case 3: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return this.$main.lookupInFormEnvironment(symbol, arg2);
      }
    case 14: 
      return this.$main.lookupHandler(arg1, arg2);
    case 2: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        this.$main.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }
    case 6: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        this.$main.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }
    case 9: 
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 7: 
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    }
  }
  
  /**
   * Only the first argument is ever type-checked. Selectors 3, 2 and 6 need a Symbol there, and
   * 14, 9 and 7 accept any pair. Setting pc to 2 marks the two-argument form.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match2(method, arg1, arg2, context);
    case 3: 
      if (!(arg1 instanceof Symbol))
      {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 2: 
      if (!(arg1 instanceof Symbol))
      {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 6: 
      if (!(arg1 instanceof Symbol))
      {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 14: 
    case 9: 
    case 7: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
  }
  
  /**
   * dispatchEvent casts its four arguments left to right, so the first one of the wrong type
   * decides which position, 1 to 4, the WrongType reports.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 13: 
      {
        Component component;
        try
        {
          component = (Component)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try
        {
          componentName = (String)arg2;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try
        {
          eventName = (String)arg3;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try
        {
          args = (Object[])arg4;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        // The boolean result of dispatchEvent is boxed the same way as in the one-argument
        // lookups.
        return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
    // addToComponents receives all four arguments as plain objects, which matches match4 accepting
    // anything for this selector.
    case 8: 
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    }
  }
  
  /**
   * For dispatchEvent the checks run in argument order, and each later position returns a code one
   * higher. For example, a Component followed by an Integer returns -786430 at the second check.
   * Any argument stored before the failing check stays in the context.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    case 13: 
      if (!(arg1 instanceof Component))
      {
        return -786431;
      }
      context.value1 = arg1;
      if (!(arg2 instanceof String))
      {
        return -786430;
      }
      context.value2 = arg2;
      if (!(arg3 instanceof String))
      {
        return -786429;
      }
      context.value3 = arg3;
      if (!(arg4 instanceof Object[]))
      {
        return -786428;
      }
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 8: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    }
  }
  
  /**
   * Most zero-argument selectors call static lambda methods of entry, which need no instance.
   * Selectors 18, 25, 30 and 35 call handlers on $main, and 16 runs $define and returns
   * Values.empty.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply0(method);
    // Each case here must match a case in match0, since a selector that match0 does not list goes
    // to ModuleBody before reaching this switch.
    case 22: 
      return entry.lambda7();
    case 17: 
      return entry.lambda3();
    case 15: 
      return entry.lambda2();
    case 19: 
      return entry.lambda4();
    case 26: 
      return entry.lambda10();
    case 37: 
      return entry.lambda19();
    case 34: 
      return entry.lambda17();
    case 36: 
      return entry.lambda18();
    case 31: 
      return entry.lambda14();
    case 32: 
      return entry.lambda15();
    case 40: 
      return entry.lambda21();
    case 20: 
      return entry.lambda5();
    case 18: 
      return this.$main.entry$BackPressed();
    case 39: 
      return entry.lambda20();
    case 21: 
      return entry.lambda6();
    case 28: 
      return entry.lambda12();
    case 33: 
      return entry.lambda16();
    case 29: 
      return entry.lambda13();
    case 16: 
      this.$main.$define();
      return Values.empty;
    case 23: 
      return entry.lambda8();
    case 24: 
      return entry.lambda9();
    case 35: 
      return this.$main.about$Click();
    case 30: 
      return this.$main.tran$Click();
    case 25: 
      return this.$main.test$Click();
    case 27: 
      return entry.lambda11();
    }
  }
  
  /**
   * With no arguments to check, every listed selector succeeds at once, setting only proc and pc =
   * 0. Any other selector is handed to ModuleBody.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match0(method, context);
    case 22: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 17: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 15: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 19: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 37: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 34: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 36: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 32: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 40: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 18: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 39: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 21: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 28: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 33: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 29: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 16: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 23: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 24: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 35: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 30: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 25: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 27: 
      context.proc = method;
      context.pc = 0;
      return 0;
    }
  }
}
