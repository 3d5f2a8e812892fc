/*
 * Robolectric tests that drive MainActivity and FeedBack by tapping their views. They then check
 * the fragment shown in R.id.framelayout, the intent the tap started, the latest dialog or toast,
 * and whether the activity is finishing. The shown() helper also fails a test if a tab's fragment
 * class is added to the frame twice or if two fragments are visible at once. The last test checks
 * CheckUtils.isEmail directly.
 */
package com.example.lenovo.doutu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, the tabs, the person tab, feedback and back, each from the launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    /**
     * Walks every fragment the manager holds but counts only those in R.id.framelayout. It returns
     * the single one that is not hidden, or null if all are hidden. A tab switch that adds a new
     * fragment instead of showing the kept one would trip the first assertion.
     */
    private static Fragment shown(MainActivity activity) {
        Fragment shown = null;
        Set<Class<?>> tabs = new HashSet<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.framelayout) {
                // HashSet.add returns false for a class already seen, so a second fragment of the
                // same tab fails here.
                assertTrue("one fragment per tab", tabs.add(fragment.getClass()));
            }
            if (fragment.getId() == R.id.framelayout && !fragment.isHidden()) {
                // Comparing with null asserts that no visible fragment was found earlier in the
                // loop.
                assertEquals("one fragment shows at a time", null, shown);
                shown = fragment;
            }
        }
        return shown;
    }

    @Test
    public void startShowsThePackTab() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Fragment shown = shown(activity);
        // Without any tap, the launcher opens on the pack tab, and its radio button must be
        // checked to match.
        assertTrue(shown instanceof ExpressionPack);
        assertTrue(((RadioButton) activity.findViewById(R.id.expression_pack)).isChecked());
        TextView title = shown.getView().findViewById(R.id.headName);
        assertEquals("表情包", title.getText().toString());
        // Only prints the tab labels and the frame for the test log; nothing here is asserted.
        System.out.println("MainActivity shows: tabs [" + activity.expression.getText() + " | "
                + activity.expressionPack.getText() + " (checked) | " + activity.person.getText()
                + "], frame: " + shown.getClass().getSimpleName() + " titled " + title.getText());
    }

    @Test
    public void tabsSwitchTheFrame() {
        // The controller is kept instead of calling setupActivity, so the same activity can be
        // recreated further down.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Fragment pack = shown(activity);
        tap(activity.expression);
        Fragment expression = shown(activity);
        assertTrue(expression instanceof Expression);
        tap(activity.person);
        assertTrue(shown(activity) instanceof Person);
        tap(activity.expressionPack);
        // assertSame requires that going back to a tab shows the very instance made earlier, not a
        // new fragment.
        assertSame(pack, shown(activity));
        tap(activity.expression);
        assertSame(expression, shown(activity));

        // recreate() destroys and rebuilds the activity from its saved state, and activity must
        // then be fetched again from the controller. The calls to shown() below check that the
        // restore brought back the expression tab and added no duplicate fragments.
        controller.recreate();
        activity = controller.get();
        assertTrue("a restore keeps the tab", shown(activity) instanceof Expression);
        tap(activity.person);
        tap(activity.expressionPack);
        assertTrue(shown(activity) instanceof ExpressionPack);
    }

    @Test
    public void personOpensFeedbackAndTheNoVersionDialog() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        tap(activity.person);
        tap(activity.findViewById(R.id.person_feedback));
        // Under Robolectric the tap only records the started intent on the shadow; FeedBack itself
        // is not created here.
        assertEquals(FeedBack.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        tap(activity.findViewById(R.id.person_updata));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog returns the last dialog shown. The check below requires the
        // noversion_query button to dismiss it.
        assertTrue(dialog instanceof NoVersionDialog && dialog.isShowing());
        tap(dialog.findViewById(R.id.noversion_query));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void feedBackCountsAndChecksBeforeClosing() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        tap(main.person);
        tap(main.findViewById(R.id.person_feedback));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The intent that MainActivity started is handed to FeedBack's controller, so FeedBack is
        // set up with whatever extras the tap put there.
        FeedBack activity = Robolectric.buildActivity(FeedBack.class, intent).setup().get();
        EditText message = activity.findViewById(R.id.feedback_edit);
        EditText email = activity.findViewById(R.id.feedback_postbox_edit);

        message.setText("123456789012");
        // Twelve characters give "12/999": the counter shows the current length against 999.
        assertEquals("12/999", ((TextView) activity.findViewById(R.id.feedback_num)).getText().toString());

        // Each row holds the message, the email and the expected toast. Text of spaces only must
        // count as no message. A message with an empty email asks for the email, and "abc" fails
        // the email check. In every case the activity stays open.
        String[][] cases = {{"   ", "", "请输入您的宝贵意见"}, {"好用", "", "请输入您的邮箱"}, {"好用", "abc", "请输入合法的邮箱"}};
        for (String[] c : cases) {
            message.setText(c[0]);
            email.setText(c[1]);
            tap(activity.submit);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
        }
        // The message is still "好用" from the last case, so only the email changes, and a valid one
        // lets submit finish the activity.
        email.setText("name@example.com");
        tap(activity.submit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void headBackClosesFeedBack() {
        // Started with no intent from MainActivity, FeedBack's head back button must still finish
        // it.
        FeedBack activity = Robolectric.setupActivity(FeedBack.class);
        tap(activity.headBack);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backLeavesWhenNoInstallIsPending() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void isEmailRules() {
        // Dots and a plus sign in the local part are accepted, as are subdomains. A missing
        // domain, a domain without a dot, a leading space and null are all rejected, and null must
        // give false rather than throw.
        assertTrue(CheckUtils.isEmail("name@example.com"));
        assertTrue(CheckUtils.isEmail("first.last+tag@mail.example.cn"));
        assertFalse(CheckUtils.isEmail("abc"));
        assertFalse(CheckUtils.isEmail("name@"));
        assertFalse(CheckUtils.isEmail("name@example"));
        assertFalse(CheckUtils.isEmail(" name@example.com"));
        assertFalse(CheckUtils.isEmail(null));
    }
}
