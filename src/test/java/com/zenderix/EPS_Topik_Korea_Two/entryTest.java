/*
 * Runs entry under Robolectric and checks the built screen, button navigation, the back-button
 * dialog, environment and handler lookups, event dispatch and the refusal of a wrongly typed
 * argument. Each test gets a fresh ActivityController, and setup runs the lifecycle that builds
 * the screen. Helpers read views in creation order, take started activities and fetch the latest
 * AlertDialog.
 */
package com.zenderix.EPS_Topik_Korea_Two;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class entryTest
{
  final ActivityController<entry> controller = Robolectric.buildActivity(entry.class);
  /**
   * get() hands out the screen before setup, so a test can queue work that $define picks up later.
   */
  final entry screen = controller.get();

  TextView view(int index)
  {
    // Index counts views in creation order: 0 Label1, 2 test, 4 tran, 6 about, 8 Label6; Notifier1
    // adds no view, so there are nine.
    return (TextView)((ViewGroup)((ViewGroup)screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(index);
  }

  String nextScreen()
  {
    // Robolectric returns and removes the most recently started activity, so repeated calls give
    // screens in reverse order of starting.
    return shadowOf(screen).getNextStartedActivity().getComponent().getClassName().replace("com.zenderix.EPS_Topik_Korea_Two.", "");
  }

  AlertDialog dialog()
  {
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  @Test
  public void opensWithTitleTextsAndButtons()
  {
    controller.setup();
    assertEquals("Korean study", screen.getTitle());
    String texts = "";
    for (int i = 0; i < 9; i++)
    {
      texts += view(i).getText() + (view(i) instanceof Button ? "[button]|" : "|");
    }
    assertEquals("Welcome|Exam practice|Test[button]|Word lists|Translation[button]|About this app|About[button]|Good luck|Back leaves|", texts);
    assertEquals(0xFF2196F3, view(0).getCurrentTextColor());
  }

  @Test
  public void buttonsAskForTheirScreens()
  {
    controller.setup();
    view(2).performClick();
    view(4).performClick();
    view(6).performClick();
    // The clicks asked for test, tran, then about, so the screens come back last first.
    assertEquals("about", nextScreen());
    assertEquals("tran", nextScreen());
    assertEquals("test", nextScreen());
  }

  boolean leaves(int button)
  {
    screen.onBackPressed();
    assertEquals("Leave the app?", shadowOf(dialog()).getMessage());
    dialog().getButton(button).performClick();
    // Idling the main looper lets the work posted by the dialog click run before isFinishing is
    // read.
    shadowOf(Looper.getMainLooper()).idle();
    return screen.isFinishing();
  }

  @Test
  public void backAsksBeforeLeaving()
  {
    controller.setup();
    // No is the negative button and leaves the screen open; Yes, the positive one, finishes it.
    assertFalse(leaves(AlertDialog.BUTTON_NEGATIVE));
    assertTrue(leaves(AlertDialog.BUTTON_POSITIVE));
  }

  @Test
  public void formEnvironmentGlobalsAndHandlers() throws Throwable
  {
    Symbol name = Symbol.valueOf("x");
    // Queued before setup so that $define evaluates it; the thunk's result, Values.empty, becomes
    // the value of x.
    screen.add$Mnto$Mnglobal$Mnvars.applyN(name, new ModuleMethod(screen.$frame, 15, "lambda2"));
    controller.setup();
    assertEquals(Values.empty, screen.global$Mnvar$Mnenvironment.get(name));
    assertEquals(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(name));
    assertEquals(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.applyN(name));
    assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.applyN(name, "none"));
    screen.add$Mnto$Mnform$Mnenvironment.applyN(name, 5);
    assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(name));
    assertEquals(5, screen.lookup$Mnin$Mnform$Mnenvironment.applyN(name, "none"));
    // handler(25, "test", "Click") in $define bound this method, so its selector is 25.
    assertEquals(25, ((ModuleMethod)screen.lookup$Mnhandler.applyN("test", "Click")).selector);
  }

  @Test
  public void dispatchEventRunsTheBoundComponentsHandler() throws Throwable
  {
    controller.setup();
    assertEquals(Boolean.TRUE, screen.dispatchEvent.applyN(screen.test, "test", "Click", new Object[0]));
    assertEquals(Boolean.FALSE, screen.dispatchEvent.applyN(screen.tran, "test", "Click", new Object[0]));
    screen.process$Mnexception.applyN(new IllegalStateException("broken"));
    assertEquals("broken", shadowOf(dialog()).getMessage());
  }

  @Test
  public void wrongTypedArgumentsAreRefusedByPosition()
  {
    controller.setup();
    // The fourth parameter of dispatchEvent is an Object[]; a String there must be refused with a
    // message naming position 4.
    assertEquals("Argument #4 (x) to 'dispatchEvent' has wrong type",
      assertThrows(WrongType.class, () -> screen.dispatchEvent.applyN(screen.test, "test", "Click", "x")).getMessage());
  }
}
