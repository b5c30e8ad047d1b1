/*
 * Builds the Points screen and runs its game: a points total that Spin raises by a random 1 to
 * 100, Redeem lowers by 1000 and Share sends as text, kept under the key points and shown in
 * PointsLabel. $define queues components, globals, handlers and after-creation thunks as
 * ModuleMethods on the frame. It then runs them in a fixed order: create every component, compute
 * globals, run init thunks, register events, run after-creation thunks. Events come back through
 * dispatchEvent, which finds the handler bound under Component$Event in formEnvironment. Static
 * fields hold the form and its components so the static lambdas can reach them.
 */
package com.mitefen.Won_Cash_Wheel;

import android.util.Log;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Sharing;
import com.google.appinventor.components.runtime.TinyDB;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

// The Points screen: the form whose procedures Points$frame runs by selector.
public class Points extends Form
{
  /**
   * Set first in $define; every create lambda builds its component on this form, so it must be set
   * before any of them runs.
   */
  public static Points Points;
  static Label Heading, PointsTitle, PointsLabel, RulesTitle, SpinRule, RedeemRule, ShareRule, SpinHint, ShareHint;
  static Label PointsNote, SpinNote, RedeemNote, ShareNote, Footer;
  static Button Redeem, Spin, Share;
  static TinyDB TinyDB1;
  static Notifier Notifier1;
  static Sharing Sharing1;
  /**
   * Key of the points global in globalVarEnvironment; points() reads it and show() writes it.
   */
  static final Symbol g$points = Symbol.valueOf("g$points");

  final Points$frame frame = new Points$frame();
  /**
   * Binds each component name, the form itself under Points, and each handler under a name like
   * Spin$Click.
   */
  final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
  final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
  final List<Object[]> events = new ArrayList<>();
  /**
   * Each entry holds container name, create thunk, component name, and either an init thunk or
   * Boolean.FALSE when there is none.
   */
  final List<Object[]> components = new ArrayList<>();
  final List<Object[]> globalVars = new ArrayList<>();
  final List<Object> formDoAfterCreation = new ArrayList<>();

  public Points()
  {
    // Done in the constructor, so $main is set before $define can run any procedure of the frame.
    this.frame.$main = this;
  }

  public void androidLogForm(Object message)
  {
    Log.i("Points", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    this.formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    // An unbound name gives Boolean.FALSE.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return this.formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return this.formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    this.globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    this.events.add(new Object[] {componentName, eventName});
  }

  public void addToComponents(Object containerName, Object createThunk, Object componentName, Object initThunk)
  {
    this.components.add(new Object[] {containerName, createThunk, componentName, initThunk});
  }

  public void addToGlobalVars(Object varName, Object valueThunk)
  {
    this.globalVars.add(new Object[] {varName, valueThunk});
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    this.formDoAfterCreation.add(thunk);
  }

  public void sendError(Object error)
  {
    androidLogForm(error);
    Notifier1.ShowAlert(String.valueOf(error));
  }

  public void processException(Object ex)
  {
    // A null message reaches the log and the alert as the text null, through String.valueOf.
    sendError(((Throwable) ex).getMessage());
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // Builds the same Component$Event key that handler() binds; an unbound pair gives
    // Boolean.FALSE, whose cast in dispatchEvent fails inside its try and goes to
    // processException.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    // Compares by reference: the event is taken only if the component is the very object bound
    // under this name, so a Spin click offered under the name Redeem gives false and leaves the
    // event to the next registration.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component)
    {
      return false;
    }
    try
    {
      ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
    }
    catch (Throwable ex)
    {
      // A failing handler still counts as taken: its message is shown and true is returned.
      processException(ex);
    }
    return true;
  }

  public void $define()
  {
    Points = this;
    addToFormEnvironment(Symbol.valueOf("Points"), this);
    try
    {
      addToGlobalVars(g$points, method(15));
      addToFormDoAfterCreation(method(17));
      handler("Points", "BackPressed", 18);
      handler("Points", "Initialize", 19);
      component("Heading", 20);
      component("PointsTitle", 22);
      component("PointsLabel", 24);
      component("RulesTitle", 26);
      component("SpinRule", 28);
      component("RedeemRule", 30);
      component("ShareRule", 32);
      component("Redeem", 34);
      handler("Redeem", "Click", 36);
      component("SpinHint", 37);
      component("Spin", 39);
      handler("Spin", "Click", 41);
      component("ShareHint", 42);
      component("Share", 44);
      handler("Share", "Click", 46);
      component("PointsNote", 47);
      component("SpinNote", 49);
      component("RedeemNote", 51);
      component("ShareNote", 53);
      component("Footer", 55);
      component("TinyDB1", 57);
      // Notifier1 and Sharing1 have no init thunk, so the init loop below skips them.
      addToComponents("Points", method(59), "Notifier1", Boolean.FALSE);
      addToComponents("Points", method(60), "Sharing1", Boolean.FALSE);
      // All components are created before any init thunk runs, so an init may use any component;
      // each name is bound to what its create thunk returns, which dispatchEvent later matches by
      // reference.
      for (Object[] component : this.components)
      {
        addToFormEnvironment(Symbol.valueOf((String) component[2]), ((ModuleMethod) component[1]).apply0());
      }
      // Globals are computed after every component exists and before any init thunk.
      for (Object[] global : this.globalVars)
      {
        addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).apply0());
      }
      for (Object[] component : this.components)
      {
        if (component[3] != Boolean.FALSE)
        {
          ((ModuleMethod) component[3]).apply0();
        }
      }
      // Handlers become reachable through EventDispatcher only here, after every component is
      // created and initialised.
      for (Object[] event : this.events)
      {
        EventDispatcher.registerEventForDelegation(this, (String) event[0], (String) event[1]);
      }
      for (Object thunk : this.formDoAfterCreation)
      {
        ((ModuleMethod) thunk).apply0();
      }
    }
    catch (Throwable ex)
    {
      // The first failing step ends $define, and the steps after it do not run.
      processException(ex);
    }
  }

  private ModuleMethod method(int selector)
  {
    // Name null and zero arguments for all; thunks and handlers differ only in their selector.
    return new ModuleMethod(this.frame, selector, null, 0);
  }

  // Registers a component whose create and init thunks have this selector and the next.
  private void component(String name, int selector)
  {
    addToComponents("Points", method(selector), name, method(selector + 1));
  }

  /**
   * Binds the handler under Component$Event, the key lookupHandler rebuilds, and queues the pair
   * for registration at the end of $define.
   */
  private void handler(String componentName, String eventName, int selector)
  {
    addToFormEnvironment(Symbol.valueOf(componentName + "$" + eventName), method(selector));
    addToEvents(componentName, eventName);
  }

  private int points()
  {
    // Unboxes whatever the points global holds as an Integer; show always writes an int there.
    return (Integer) this.globalVarEnvironment.get(g$points);
  }

  private void show(int points)
  {
    // Global and label change together, so the label matches the total the handlers read.
    addToGlobalVarEnvironment(g$points, points);
    PointsLabel.Text(String.valueOf(points));
  }

  private void keep(int points)
  {
    // Stores before showing, so the stored total and the label agree after each change.
    TinyDB1.StoreValue("points", points);
    show(points);
  }

  public Object Points$BackPressed()
  {
    finish();
    return Values.empty;
  }

  public Object Points$Initialize()
  {
    // Shows the stored total, or 0 when none is stored, without writing it back.
    show(TinyDB1.GetValue("points", 0));
    return Values.empty;
  }

  public Object Redeem$Click()
  {
    // Needs at least 1000: 999 is refused and changes nothing, while 1500 becomes 500, stored and
    // shown.
    if (points() < 1000)
    {
      Notifier1.ShowAlert("You need 1000 points to redeem.");
      return Values.empty;
    }
    keep(points() - 1000);
    Notifier1.ShowAlert("1000 points redeemed.");
    return Values.empty;
  }

  public Object Spin$Click()
  {
    // The upper bound of nextInt is exclusive, so the prize is 1 to 100; with 950 points and a
    // prize of 73 the total becomes 1023.
    int prize = ThreadLocalRandom.current().nextInt(1, 101);
    keep(points() + prize);
    Notifier1.ShowAlert("You won " + prize + " points!");
    return Values.empty;
  }

  public Object Share$Click()
  {
    Sharing1.ShareMessage("I have " + points() + " points. Spin the wheel with me!");
    return Values.empty;
  }

  static Object lambda2()
  {
    return 0;
  }

  static Object lambda3()
  {
    // Uses the static Points, so $define must have set that field first.
    Points.Title("Points");
    return Values.empty;
  }

  static Values text(Label label, String text)
  {
    // Returns Values.empty so each init lambda yields a value, as the handlers do.
    label.Text(text);
    return Values.empty;
  }

  static Object lambda4()
  {
    // The assignment's value is returned, so whatever binds this result gets the same Label held
    // in the field; every create lambda below has this shape.
    return Heading = new Label(Points);
  }

  static Object lambda5()
  {
    return text(Heading, "Spin the wheel, win points");
  }

  static Object lambda6()
  {
    return PointsTitle = new Label(Points);
  }

  static Object lambda7()
  {
    return text(PointsTitle, "Your points");
  }

  static Object lambda8()
  {
    return PointsLabel = new Label(Points);
  }

  static Object lambda9()
  {
    // PointsLabel shows 0 until show() writes a total.
    return text(PointsLabel, "0");
  }

  static Object lambda10()
  {
    return RulesTitle = new Label(Points);
  }

  static Object lambda11()
  {
    return text(RulesTitle, "How it works");
  }

  static Object lambda12()
  {
    return SpinRule = new Label(Points);
  }

  static Object lambda13()
  {
    return text(SpinRule, "Each spin wins 1 to 100 points.");
  }

  static Object lambda14()
  {
    return RedeemRule = new Label(Points);
  }

  static Object lambda15()
  {
    return text(RedeemRule, "Redeem 1000 points at a time.");
  }

  static Object lambda16()
  {
    return ShareRule = new Label(Points);
  }

  static Object lambda17()
  {
    return text(ShareRule, "Share the app with your friends.");
  }

  static Object lambda18()
  {
    return Redeem = new Button(Points);
  }

  static Object lambda19()
  {
    return text(Redeem, "Redeem");
  }

  static Object lambda20()
  {
    return SpinHint = new Label(Points);
  }

  static Object lambda21()
  {
    return text(SpinHint, "Try your luck");
  }

  static Object lambda22()
  {
    return Spin = new Button(Points);
  }

  static Object lambda23()
  {
    return text(Spin, "Spin");
  }

  static Object lambda24()
  {
    return ShareHint = new Label(Points);
  }

  static Object lambda25()
  {
    return text(ShareHint, "Tell your friends");
  }

  static Object lambda26()
  {
    return Share = new Button(Points);
  }

  static Object lambda27()
  {
    return text(Share, "Share");
  }

  static Object lambda28()
  {
    return PointsNote = new Label(Points);
  }

  static Object lambda29()
  {
    return text(PointsNote, "Points are kept on this phone.");
  }

  static Object lambda30()
  {
    return SpinNote = new Label(Points);
  }

  static Object lambda31()
  {
    return text(SpinNote, "You can spin as often as you like.");
  }

  static Object lambda32()
  {
    return RedeemNote = new Label(Points);
  }

  static Object lambda33()
  {
    return text(RedeemNote, "Redeemed points leave your total.");
  }

  static Object lambda34()
  {
    return ShareNote = new Label(Points);
  }

  static Object lambda35()
  {
    return text(ShareNote, "Sharing sends your total.");
  }

  static Object lambda36()
  {
    return Footer = new Label(Points);
  }

  static Object lambda37()
  {
    return text(Footer, "Good luck!");
  }

  static Object lambda38()
  {
    return TinyDB1 = new TinyDB(Points);
  }

  static Object lambda39()
  {
    // Points is also the preferences name PointsTest seeds and reads.
    TinyDB1.Namespace("Points");
    return Values.empty;
  }

  static Object lambda40()
  {
    // Notifier1 also shows the alerts of sendError.
    return Notifier1 = new Notifier(Points);
  }

  static Object lambda41()
  {
    // Share$Click sends its message through this component.
    return Sharing1 = new Sharing(Points);
  }
}
