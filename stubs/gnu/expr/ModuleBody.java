// Stand-in for Kawa's gnu.expr.ModuleBody: only the members that a compiled module body calls.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody
{
  static RuntimeException unknown(ModuleMethod method, int arguments)
  {
    return new IllegalArgumentException("no procedure " + method.selector + " of " + arguments + " arguments");
  }

  public Object apply0(ModuleMethod method) throws Throwable
  {
    throw unknown(method, 0);
  }

  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    throw unknown(method, 1);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    throw unknown(method, 2);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    throw unknown(method, 4);
  }

  // A negative result means no match.
  public int match0(ModuleMethod method, CallContext context)
  {
    return -1;
  }

  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    return -1;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    return -1;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    return -1;
  }
}
