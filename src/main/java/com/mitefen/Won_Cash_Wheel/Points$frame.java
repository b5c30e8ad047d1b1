/*
 * Routes calls to the Points form's procedures. Each ModuleMethod carries a selector number, and
 * the applyN method for the call's argument count switches on it to run either an instance method
 * on the form held in $main or a static lambda on Points. The matchN methods are the checking half
 * of the same protocol. For each selector they accept at that arity, they test argument types,
 * store the arguments in the CallContext, set proc and pc, and return zero on success. Each applyN
 * and its matchN cover the same set of selectors, and any other selector falls through to
 * ModuleBody.
 */
package com.mitefen.Won_Cash_Wheel;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

// Dispatches the Points form's module procedures by selector number.
public class Points$frame extends ModuleBody
{
  /**
   * Form instance that receives every non-static call made below. It must be assigned before a
   * selector that dereferences it runs, or that call fails with a NullPointerException.
   */
  Points $main;
  
  /**
   * Zero-argument procedures cover selectors 15 through 60. Most go to static Points lambdas. Only
   * $define, Points$BackPressed, Points$Initialize, Redeem$Click, Spin$Click and Share$Click need
   * the form instance.
   */
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply0(method);
    case 15: 
      return Points.lambda2();
    case 16: 
      // $define has no result of its own, so Values.empty is returned instead. The same pattern is
      // used for every void call in this class.
      this.$main.$define();
      return Values.empty;
    case 17: 
      return Points.lambda3();
    case 18: 
      return this.$main.Points$BackPressed();
    case 19: 
      return this.$main.Points$Initialize();
    case 20: 
      return Points.lambda4();
    case 21: 
      return Points.lambda5();
    case 22: 
      return Points.lambda6();
    case 23: 
      return Points.lambda7();
    case 24: 
      return Points.lambda8();
    case 25: 
      return Points.lambda9();
    case 26: 
      return Points.lambda10();
    case 27: 
      return Points.lambda11();
    case 28: 
      return Points.lambda12();
    case 29: 
      return Points.lambda13();
    case 30: 
      return Points.lambda14();
    case 31: 
      return Points.lambda15();
    case 32: 
      return Points.lambda16();
    case 33: 
      return Points.lambda17();
    case 34: 
      return Points.lambda18();
    case 35: 
      return Points.lambda19();
    case 36: 
      return this.$main.Redeem$Click();
    case 37: 
      return Points.lambda20();
    case 38: 
      return Points.lambda21();
    case 39: 
      return Points.lambda22();
    case 40: 
      return Points.lambda23();
    case 41: 
      return this.$main.Spin$Click();
    case 42: 
      return Points.lambda24();
    case 43: 
      return Points.lambda25();
    case 44: 
      return Points.lambda26();
    case 45: 
      return Points.lambda27();
    case 46: 
      return this.$main.Share$Click();
    case 47: 
      return Points.lambda28();
    case 48: 
      return Points.lambda29();
    case 49: 
      return Points.lambda30();
    case 50: 
      return Points.lambda31();
    case 51: 
      return Points.lambda32();
    case 52: 
      return Points.lambda33();
    case 53: 
      return Points.lambda34();
    case 54: 
      return Points.lambda35();
    case 55: 
      return Points.lambda36();
    case 56: 
      return Points.lambda37();
    case 57: 
      return Points.lambda38();
    case 58: 
      return Points.lambda39();
    case 59: 
      return Points.lambda40();
    case 60: 
      return Points.lambda41();
    }
  }
  
  /**
   * One-argument procedures. Selector 3 also appears in apply2, so lookup-in-form-environment can
   * be called with either one or two arguments.
   */
  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply1(method, arg);
    case 1: 
      this.$main.androidLogForm(arg);
      return Values.empty;
    case 3: 
    {
      Symbol symbol;
      // The cast is wrapped so that a non-Symbol raises a WrongType naming the procedure and
      // argument position 1, not a bare ClassCastException. A null arg casts without error and
      // reaches lookupInFormEnvironment as null.
      try {
        symbol = (Symbol)arg;
      } catch (ClassCastException e) {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      return this.$main.lookupInFormEnvironment(symbol);
    }
    case 5: 
    {
      Symbol symbol;
      try {
        symbol = (Symbol)arg;
      } catch (ClassCastException e) {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      // The Java boolean is mapped onto the shared Boolean.TRUE and Boolean.FALSE constants rather
      // than returned as a primitive.
      if (this.$main.isBoundInFormEnvironment(symbol)) {
        return Boolean.TRUE;
      }
      return Boolean.FALSE;
    }
    // Selectors 10 and 11 pass their argument through uncast, and match1 accepts any value for
    // them as well. Only selector 12 of these three gets a type test, and that test is in match1.
    case 10: 
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 11: 
      this.$main.sendError(arg);
      return Values.empty;
    case 12: 
      this.$main.processException(arg);
      return Values.empty;
    }
  }
  
  /**
   * Two-argument procedures. The void targets at selectors 2, 6, 7 and 9 return Values.empty,
   * while 3 and 14 return the looked-up value unchanged.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply2(method, arg1, arg2);
    case 2: 
    {
      Symbol symbol;
      try {
        symbol = (Symbol)arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      this.$main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    // Two-argument variant of the selector 3 lookup. The Symbol check applies only to arg1, and
    // arg2 is forwarded as given.
    case 3: 
    {
      Symbol symbol;
      try {
        symbol = (Symbol)arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      return this.$main.lookupInFormEnvironment(symbol, arg2);
    }
    case 6: 
    {
      Symbol symbol;
      try {
        symbol = (Symbol)arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    // Selectors 7, 9 and 14 forward both arguments without any cast, so their type rules live
    // entirely in the called methods.
    case 7: 
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 9: 
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 14: 
      return this.$main.lookupHandler(arg1, arg2);
    }
  }
  
  /**
   * Four-argument procedures: selector 8 forwards its values uncast, and selector 13 casts each
   * one before calling dispatchEvent.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 8: 
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    case 13: 
    {
      Component component;
      // The four casts run in order, and the first failure stops the call with a WrongType for
      // that position. For example, a String passed as arg4 fails the Object[] cast and reports
      // position 4 before dispatchEvent is ever called.
      try {
        component = (Component)arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try {
        componentName = (String)arg2;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try {
        eventName = (String)arg3;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try {
        args = (Object[])arg4;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // The boolean from dispatchEvent is turned into the shared Boolean constants, as in selector
      // 5 of apply1.
      if (this.$main.dispatchEvent(component, componentName, eventName, args)) {
        return Boolean.TRUE;
      }
      return Boolean.FALSE;
    }
    }
  }
  
  /**
   * Every zero-argument selector is accepted unconditionally because there is nothing to
   * type-check. The method is recorded as proc, and pc is set to 0 to show that no argument values
   * were stored.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match0(method, context);
    case 15: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 16: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 17: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 18: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 19: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 21: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 22: 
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
    case 25: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 27: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 28: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 29: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 30: 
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
    case 33: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 34: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 35: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 36: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 37: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 38: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 39: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 40: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 41: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 42: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 43: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 44: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 45: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 46: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 47: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 48: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 49: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 50: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 51: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 52: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 53: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 54: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 55: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 56: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 57: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 58: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 59: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 60: 
      context.proc = method;
      context.pc = 0;
      return 0;
    }
  }
  
  // Negative results report a type mismatch on the numbered argument.
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    // Selectors 3 and 5 require a Symbol, mirroring the casts in apply1, so a mismatch is reported
    // by a return code instead of an exception. A null argument fails instanceof and is refused
    // here even though the cast in apply1 would let it through.
    switch (method.selector)
    {
    default: 
      return super.match1(method, arg, context);
    case 1: 
      // The argument goes into value1 and pc is set to 1, so the context records one stored value
      // alongside the method to call.
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 3: 
      if (!(arg instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 5: 
      if (!(arg instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 10: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 11: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 12: 
      // Selector 12 accepts only a Points instance. Selectors 1, 10 and 11 take any object, null
      // included.
      if (!(arg instanceof Points)) {
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
  }
  
  /**
   * Selectors 2, 3 and 6 check only their first argument, which must be a Symbol. Their second
   * argument, and both arguments of 7, 9 and 14, are stored whatever their type, with pc 2
   * recording two filled slots.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match2(method, arg1, arg2, context);
    case 2: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 3: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 6: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 7: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 9: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 14: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
  }
  
  /**
   * Four-argument matching. Selector 8 stores any four values, while selector 13 tests each
   * argument in turn before storing it.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    // All four slots, value1 through value4, are filled, and pc 4 records that count.
    case 8: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 13: 
      // Each value is stored only after its own check passes, so on failure the context keeps the
      // values already accepted. For example, a non-String third argument returns -786429 with
      // value1 and value2 already set and proc still untouched.
      if (!(arg1 instanceof Points)) {
        return -786431;
      }
      context.value1 = arg1;
      if (!(arg2 instanceof Component)) {
        return -786430;
      }
      context.value2 = arg2;
      if (!(arg3 instanceof String)) {
        return -786429;
      }
      context.value3 = arg3;
      // This is the last test. Only once all four checks pass are proc and pc set, so a refused
      // call never leaves proc pointing at this method.
      if (!(arg4 instanceof String)) {
        return -786428;
      }
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    }
  }
}
