package com.mitefen.Won_Cash_Wheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PointsTest
{
  private final SharedPreferences tinyDB = RuntimeEnvironment.getApplication().getSharedPreferences("Points", Context.MODE_PRIVATE);

  private Points launch(int stored)
  {
    this.tinyDB.edit().putInt("points", stored).commit();
    return Robolectric.buildActivity(Points.class).setup().get();
  }

  private static String shown(Points screen)
  {
    return ((TextView) RunPoints.layout(screen).getChildAt(2)).getText().toString();
  }

  @Test
  public void opensWithTheStoredPoints()
  {
    Points screen = launch(1234);
    assertEquals("Points", screen.getTitle());
    assertEquals("1234", shown(screen));
  }

  @Test
  public void formEnvironmentThroughTheFrame() throws Throwable
  {
    Points screen = launch(0);
    Symbol name = Symbol.valueOf("Answer");
    new ModuleMethod(screen.frame, 2, null, 2).applyN(new Object[] {name, 42});
    ModuleMethod lookup = new ModuleMethod(screen.frame, 3, null, 2);
    assertEquals(42, lookup.applyN(new Object[] {name, "none"}));
    assertEquals("none", lookup.applyN(new Object[] {Symbol.valueOf("Unbound"), "none"}));
    assertEquals(Boolean.FALSE, lookup.applyN(new Object[] {Symbol.valueOf("Unbound")}));
    assertThrows(WrongType.class, () -> lookup.applyN(new Object[] {"Answer"}));
  }

  @Test
  public void dispatchEventOnlyForTheComponentBoundUnderTheName() throws Throwable
  {
    Points screen = launch(0);
    ModuleMethod dispatch = new ModuleMethod(screen.frame, 13, null, 4);
    assertEquals(Boolean.FALSE, dispatch.applyN(new Object[] {Points.Spin, "Redeem", "Click", new Object[0]}));
  }

  @Test
  public void aFailingHandlerShowsItsMessage() throws Throwable
  {
    Points screen = launch(0);
    ModuleMethod broken = new ModuleMethod(screen.frame, 99, null, 0);
    String message = assertThrows(Throwable.class, broken::apply0).getMessage();
    screen.addToFormEnvironment(Symbol.valueOf("Spin$Click"), broken);
    RunPoints.tap(screen, "Spin");
    assertEquals(message, ShadowToast.getTextOfLatestToast());
  }
}
