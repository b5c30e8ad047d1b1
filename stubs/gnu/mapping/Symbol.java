// Stand-in for Kawa's gnu.mapping.Symbol: one interned instance a name.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class Symbol
{
  private static final ConcurrentHashMap<String, Symbol> symbols = new ConcurrentHashMap<>();

  public static Symbol valueOf(String name)
  {
    return symbols.computeIfAbsent(name, key -> new Symbol());
  }
}
