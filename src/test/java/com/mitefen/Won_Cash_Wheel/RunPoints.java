/*
 * Drives the Points screen from outside under Robolectric. After launch and after each tap, run
 * prints the title, the text of every view, the latest toast, the shared text and whether the
 * screen is finishing. PointsTest reuses tap, layout and shared as helpers.
 */
package com.mitefen.Won_Cash_Wheel;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// The start: launches the Points screen as the phone would, prints it, then taps what -Dtaps names.
@RunWith(RobolectricTestRunner.class)
public class RunPoints
{
  @Test
  public void run()
  {
    Points screen = Robolectric.buildActivity(Points.class).setup().get();
    print(screen);
    // An unset property splits to one empty name, which is skipped; Spin,,Back taps Spin then
    // presses back.
    for (String name : System.getProperty("taps", "").split(","))
    {
      if (!name.isEmpty())
      {
        System.out.println("> " + name);
        tap(screen, name);
        print(screen);
      }
    }
  }

  // Clicks the button with this text, or presses back for "Back".
  static void tap(Points screen, String name)
  {
    if (name.equals("Back"))
    {
      screen.onBackPressed();
      return;
    }
    ViewGroup layout = layout(screen);
    for (int i = 0; i < layout.getChildCount(); i++)
    {
      // Every child is cast to TextView; since an Android Button is a TextView, buttons are found
      // by their text and the first match wins.
      TextView view = (TextView) layout.getChildAt(i);
      if (view instanceof android.widget.Button && view.getText().toString().equals(name))
      {
        view.performClick();
        return;
      }
    }
    // A name with no matching button fails the run.
    throw new IllegalArgumentException("no button " + name);
  }

  static ViewGroup layout(Points screen)
  {
    // The first child of the content frame is the form's layout, whose children are the components
    // in creation order.
    return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  static String shared(Points screen)
  {
    // Peeking leaves the chooser in place; its EXTRA_INTENT is the send intent whose EXTRA_TEXT is
    // the message, and null is returned when nothing was started.
    Intent chooser = shadowOf(screen).peekNextStartedActivity();
    return chooser == null ? null : ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
  }

  static void print(Points screen)
  {
    System.out.println("Title: " + screen.getTitle());
    ViewGroup layout = layout(screen);
    for (int i = 0; i < layout.getChildCount(); i++)
    {
      System.out.println("  " + ((TextView) layout.getChildAt(i)).getText());
    }
    System.out.println("Notice: " + ShadowToast.getTextOfLatestToast());
    System.out.println("Shared: " + shared(screen));
    System.out.println("Closed: " + screen.isFinishing());
  }
}
