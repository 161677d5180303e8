/*
 * Builds one App Inventor screen of Label, Button and Notifier components and routes their events
 * to handler methods. $define first queues work. It binds the screen under the symbol entry,
 * queues each component with an init thunk and an after-creation thunk, and binds each handler
 * under component$event while queuing its names for registration. It then drains the queues in
 * this order: global variables, component construction by reflection, init thunks, after-creation
 * thunks, and last the event registration with EventDispatcher. When an event arrives,
 * dispatchEvent checks the component against the form environment and runs the bound handler;
 * processException turns a failure into an error dialog.
 */
package com.zenderix.EPS_Topik_Korea_Two;

import android.app.AlertDialog;
import android.util.Log;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;

public class entry extends Form
{
  // The screen being defined; the static lambdaN thunks reach it through this.
  public static entry entry;
  /**
   * Field initializers and the block below run in textual order, so $frame exists before it is
   * pointed back at this screen; with the block above this field, it would throw
   * NullPointerException.
   */
  final entry$frame $frame = new entry$frame();
  {
    $frame.$main = this;
  }
  /**
   * Each pairs $frame with a selector and a name so these operations can be called through applyN,
   * as entryTest does; the thunks made in $define take selectors 15 and 17 to 40.
   */
  public final ModuleMethod android$Mnlog$Mnform = new ModuleMethod($frame, 1, "android-log-form"),
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod($frame, 2, "add-to-form-environment"),
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($frame, 3, "lookup-in-form-environment"),
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($frame, 5, "is-bound-in-form-environment"),
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($frame, 6, "add-to-global-var-environment"),
    add$Mnto$Mnevents = new ModuleMethod($frame, 7, "add-to-events"),
    add$Mnto$Mncomponents = new ModuleMethod($frame, 8, "add-to-components"),
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod($frame, 9, "add-to-global-vars"),
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($frame, 10, "add-to-form-do-after-creation"),
    send$Mnerror = new ModuleMethod($frame, 11, "send-error"),
    process$Mnexception = new ModuleMethod($frame, 12, "process-exception"),
    dispatchEvent = new ModuleMethod($frame, 13, "dispatchEvent"),
    lookup$Mnhandler = new ModuleMethod($frame, 14, "lookup-handler"),
    $define = new ModuleMethod($frame, 16, "$define");
  /**
   * Keyed by interned Symbol, so Symbol.valueOf with the same string finds the entry. The form
   * environment holds the screen, each component and each handler; the global one holds the
   * results of queued value thunks.
   */
  public final HashMap<Symbol, Object> form$Mnenvironment = new HashMap<>(), global$Mnvar$Mnenvironment = new HashMap<>();
  // Queues that $define works through, each item the arguments of one call.
  final ArrayList<Object[]> events$Mnto$Mnregister = new ArrayList<>(), components$Mnto$Mncreate = new ArrayList<>(),
    global$Mnvars$Mnto$Mncreate = new ArrayList<>();
  /**
   * Run in insertion order once every component exists and has run its init thunk: title and
   * background first, then each component's second thunk.
   */
  final ArrayList<Object> form$Mndo$Mnafter$Mncreation = new ArrayList<>();
  /**
   * $define sets these by reflection from the component's name, so each queued component needs a
   * public field of exactly that name and type.
   */
  public Label Label1, Label2, Label3, Label4, Label5, Label6;
  public Button test, tran, about;
  public Notifier Notifier1;

  public void $define()
  {
    // Set before any thunk runs, since the static thunks read the screen through it; a later
    // $define on another instance replaces it.
    entry = this;
    // Bound first because every queued component names entry as its container, and construction
    // looks that container up here.
    addToFormEnvironment(Symbol.valueOf("entry"), this);
    addToFormDoAfterCreation(new ModuleMethod($frame, 15, "lambda2"));
    addToFormDoAfterCreation(new ModuleMethod($frame, 17, "lambda3"));
    handler(18, "entry", "BackPressed");
    component("Label", "Label1", 19, 4);
    component("Label", "Label2", 21, 6);
    component("Button", "test", 23, 8);
    handler(25, "test", "Click");
    component("Label", "Label3", 26, 10);
    component("Button", "tran", 28, 12);
    handler(30, "tran", "Click");
    component("Label", "Label4", 31, 14);
    component("Button", "about", 33, 16);
    handler(35, "about", "Click");
    component("Label", "Label5", 36, 18);
    // Notifier1 gets Boolean.FALSE in place of an init thunk, which the instanceof check in the
    // init loop skips, and it queues no after-creation thunk.
    addToComponents(Symbol.valueOf("entry"), "Notifier", Symbol.valueOf("Notifier1"), Boolean.FALSE);
    handler(38, "Notifier1", "AfterChoosing");
    component("Label", "Label6", 39, 20);
    // A throwable anywhere in these loops stops the remaining creation steps and goes to
    // processException; event registration sits outside the try, so handlers are still registered
    // after a partial failure.
    try
    {
      // $define queues no globals itself; only callers of addToGlobalVars before it runs fill this
      // list, as the test does.
      for (Object[] var : global$Mnvars$Mnto$Mncreate)
      {
        addToGlobalVarEnvironment((Symbol)var[0], ((ModuleMethod)var[1]).applyN());
      }
      for (Object[] component : components$Mnto$Mncreate)
      {
        // The type is a simple class name in the runtime package, so Label becomes
        // com.google.appinventor.components.runtime.Label. An unbound container would come back as
        // Boolean.FALSE, which the Form constructor rejects.
        Object made = Class.forName(Form.class.getPackage().getName() + "." + component[1])
          .getConstructor(Form.class).newInstance(lookupInFormEnvironment((Symbol)component[0]));
        addToFormEnvironment((Symbol)component[2], made);
        // getField finds public fields only, so a missing or non-public field of that name throws
        // NoSuchFieldException here.
        getClass().getField(component[2].toString()).set(this, made);
      }
      // Init thunks wait until every component exists, so any thunk may touch any component.
      for (Object[] component : components$Mnto$Mncreate)
      {
        if (component[3] instanceof ModuleMethod)
        {
          ((ModuleMethod)component[3]).applyN();
        }
      }
      for (Object thunk : form$Mndo$Mnafter$Mncreation)
      {
        ((ModuleMethod)thunk).applyN();
      }
    }
    catch (Throwable e)
    {
      processException(e);
    }
    for (Object[] event : events$Mnto$Mnregister)
    {
      EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
    }
  }

  // Queues a component with its init thunk lambdaN and its after-creation thunk.
  private void component(String type, String name, int selector, int n)
  {
    // For component("Label", "Label1", 19, 4) this queues init thunk lambda4 with selector 19, and
    // after-creation thunk lambda5 with selector 20. Each call takes two selectors and two lambda
    // numbers, so the next call starts at 21 and 6.
    addToComponents(Symbol.valueOf("entry"), type, Symbol.valueOf(name), new ModuleMethod($frame, selector, "lambda" + n));
    addToFormDoAfterCreation(new ModuleMethod($frame, selector + 1, "lambda" + (n + 1)));
  }

  private void handler(int selector, String componentName, String eventName)
  {
    // For test and Click this binds test$Click, the name lookupHandler builds, and $define
    // registers the pair at its end.
    String name = componentName + "$" + eventName;
    addToFormEnvironment(Symbol.valueOf(name), new ModuleMethod($frame, selector, name));
    addToEvents(componentName, eventName);
  }

  static Object lambda2()
  {
    entry.Title("Korean study");
    return Values.empty;
  }

  static Object lambda3()
  {
    entry.BackgroundColor(0xFFFFFFFF);
    return Values.empty;
  }

  /**
   * By component()'s numbering, each even lambda from 4 to 20 is an init thunk that sets a text.
   * The odd one after it sets that component's color later, once all texts are in.
   */
  static Object lambda4()
  {
    entry.Label1.Text("Welcome");
    return Values.empty;
  }

  static Object lambda5()
  {
    entry.Label1.TextColor(0xFF2196F3);
    return Values.empty;
  }

  static Object lambda6()
  {
    entry.Label2.Text("Exam practice");
    return Values.empty;
  }

  static Object lambda7()
  {
    entry.Label2.TextColor(0xFF444444);
    return Values.empty;
  }

  static Object lambda8()
  {
    entry.test.Text("Test");
    return Values.empty;
  }

  static Object lambda9()
  {
    entry.test.TextColor(0xFF000000);
    return Values.empty;
  }

  static Object lambda10()
  {
    entry.Label3.Text("Word lists");
    return Values.empty;
  }

  static Object lambda11()
  {
    entry.Label3.TextColor(0xFF444444);
    return Values.empty;
  }

  static Object lambda12()
  {
    entry.tran.Text("Translation");
    return Values.empty;
  }

  static Object lambda13()
  {
    entry.tran.TextColor(0xFF000000);
    return Values.empty;
  }

  static Object lambda14()
  {
    entry.Label4.Text("About this app");
    return Values.empty;
  }

  static Object lambda15()
  {
    entry.Label4.TextColor(0xFF444444);
    return Values.empty;
  }

  static Object lambda16()
  {
    entry.about.Text("About");
    return Values.empty;
  }

  static Object lambda17()
  {
    entry.about.TextColor(0xFF000000);
    return Values.empty;
  }

  static Object lambda18()
  {
    entry.Label5.Text("Good luck");
    return Values.empty;
  }

  static Object lambda19()
  {
    entry.Label5.TextColor(0xFF2196F3);
    return Values.empty;
  }

  static Object lambda20()
  {
    entry.Label6.Text("Back leaves");
    return Values.empty;
  }

  static Object lambda21()
  {
    entry.Label6.TextColor(0xFF888888);
    return Values.empty;
  }

  /**
   * Opening the dialog is all this does; leaving happens in Notifier1$AfterChoosing when Yes, the
   * first button, is chosen.
   */
  public Object entry$BackPressed()
  {
    Notifier1.ShowChooseDialog("Leave the app?", "Leave", "Yes", "No", false);
    return Values.empty;
  }

  public Object test$Click()
  {
    switchForm("test");
    return Values.empty;
  }

  public Object tran$Click()
  {
    switchForm("tran");
    return Values.empty;
  }

  public Object about$Click()
  {
    switchForm("about");
    return Values.empty;
  }

  public Object Notifier1$AfterChoosing(Object choice)
  {
    // Yes is the first button's text given to ShowChooseDialog. Calling equals on the literal
    // keeps a null choice from throwing, and any other choice just returns.
    if ("Yes".equals(choice))
    {
      finishApplication();
    }
    return Values.empty;
  }

  public void androidLogForm(Object message)
  {
    Log.i("entry", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    form$Mnenvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    // An unbound name gives Boolean.FALSE rather than null; component construction and handler
    // lookup both meet this default.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return form$Mnenvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return form$Mnenvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    global$Mnvar$Mnenvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    events$Mnto$Mnregister.add(new Object[] {componentName, eventName});
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    components$Mnto$Mncreate.add(new Object[] {containerName, componentType, componentName, initThunk});
  }

  public void addToGlobalVars(Object varName, Object valueThunk)
  {
    global$Mnvars$Mnto$Mncreate.add(new Object[] {varName, valueThunk});
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    form$Mndo$Mnafter$Mncreation.add(thunk);
  }

  public void sendError(Object message)
  {
    // A null message shows as the text "null"; the OK button has no listener, so it only closes
    // the dialog.
    new AlertDialog.Builder(this).setTitle("Error").setMessage(String.valueOf(message)).setPositiveButton("OK", null).show();
  }

  public void processException(Object exception)
  {
    // A non-Throwable argument fails this cast with ClassCastException; the message, possibly
    // null, becomes the dialog text.
    sendError(((Throwable)exception).getMessage());
  }

  // Runs the handler of component$event when the component is the one bound under that name.
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    // Identity check: one event name may be registered for several components, and only the
    // component bound under componentName passes. In entryTest, dispatching tran under the name
    // test returns false.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component)
    {
      return false;
    }
    try
    {
      ((ModuleMethod)lookupHandler(componentName, eventName)).applyN(args);
      return true;
    }
    catch (Throwable e)
    {
      processException(e);
      return false;
    }
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }
}
