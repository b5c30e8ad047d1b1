// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that its module body runs by selector.
package gnu.expr;

public class ModuleMethod
{
  final ModuleBody module;
  public final int selector;

  /**
   * Ignores name and numArgs; Kawa's ModuleMethod stores both.
   */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs)
  {
    this.module = module;
    this.selector = selector;
  }

  public Object apply0() throws Throwable
  {
    return this.module.apply0(this);
  }

  public Object applyN(Object[] args) throws Throwable
  {
    switch (args.length)
    {
    case 0:
      return this.module.apply0(this);
    case 1:
      return this.module.apply1(this, args[0]);
    case 2:
      return this.module.apply2(this, args[0], args[1]);
    case 4:
      return this.module.apply4(this, args[0], args[1], args[2], args[3]);
    default:
      throw ModuleBody.unknown(this, args.length);
    }
  }
}
