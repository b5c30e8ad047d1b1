/*
 * Robolectric tests that start the Points screen with a chosen stored total, tap its buttons
 * through RunPoints and check the label, the toasts, the stored total and the shared text. Some
 * tests call frame procedures directly by selector and number of arguments.
 */
package com.mitefen.Won_Cash_Wheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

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
  /**
   * Same preferences name and key the screen's TinyDB1 uses after Namespace("Points"), so a test
   * can seed and read the stored total.
   */
  private final SharedPreferences tinyDB = RuntimeEnvironment.getApplication().getSharedPreferences("Points", Context.MODE_PRIVATE);

  private Points launch(int stored)
  {
    // commit writes before the activity is built, so Initialize reads the seeded value.
    this.tinyDB.edit().putInt("points", stored).commit();
    return Robolectric.buildActivity(Points.class).setup().get();
  }

  private static String shown(Points screen)
  {
    // PointsLabel is the third component registered, after Heading and PointsTitle, so with views
    // added in creation order it is child 2.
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
    // Selector 2 with two arguments binds the name; selector 3 then looks it up with a default,
    // without one, and with a plain string, which must fail with WrongType.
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
    // Spin is bound under Spin, not Redeem, so the reference check in dispatchEvent refuses it.
    assertEquals(Boolean.FALSE, dispatch.applyN(new Object[] {Points.Spin, "Redeem", "Click", new Object[0]}));
  }

  @Test
  public void aFailingHandlerShowsItsMessage() throws Throwable
  {
    Points screen = launch(0);
    ModuleMethod broken = new ModuleMethod(screen.frame, 99, null, 0);
    // The frame throws for selector 99; its message is captured first, then expected as the toast
    // once it is bound as Spin's Click handler.
    String message = assertThrows(Throwable.class, broken::apply0).getMessage();
    screen.addToFormEnvironment(Symbol.valueOf("Spin$Click"), broken);
    RunPoints.tap(screen, "Spin");
    assertEquals(message, ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void spinAddsEachPrize()
  {
    Points screen = launch(0);
    int total = 0;
    for (int spin = 0; spin < 2; spin++)
    {
      RunPoints.tap(screen, "Spin");
      // Strips every non-digit from You won N points! to leave N.
      int prize = Integer.parseInt(ShadowToast.getTextOfLatestToast().replaceAll("\\D", ""));
      assertTrue(prize >= 1 && prize <= 100);
      total += prize;
    }
    assertEquals(String.valueOf(total), shown(screen));
    assertEquals(total, this.tinyDB.getInt("points", 0));
  }

  @Test
  public void redeemTakesOffAThousandOnlyWhenThereIsOne()
  {
    // Exactly 1000 redeems down to 0; a second tap at 0 is refused and the label stays 0.
    Points screen = launch(1000);
    RunPoints.tap(screen, "Redeem");
    assertEquals("1000 points redeemed.", ShadowToast.getTextOfLatestToast());
    assertEquals("0", shown(screen));
    assertEquals(0, this.tinyDB.getInt("points", 0));
    RunPoints.tap(screen, "Redeem");
    assertEquals("You need 1000 points to redeem.", ShadowToast.getTextOfLatestToast());
    assertEquals("0", shown(screen));
  }

  @Test
  public void shareSendsTheTotal()
  {
    Points screen = launch(77);
    RunPoints.tap(screen, "Share");
    assertEquals("I have 77 points. Spin the wheel with me!", RunPoints.shared(screen));
  }

  @Test
  public void backClosesTheScreen()
  {
    Points screen = launch(0);
    RunPoints.tap(screen, "Back");
    assertTrue(screen.isFinishing());
  }
}
