/*
 * Checks the rules beneath the account flows. Accounts that are valid mail or phone get a code on
 * the reset screen, while malformed ones get a toast and no code. Two classes' hasNewVersion
 * methods are checked against sample pairs. A session ended on the server logs the app out on
 * pull-to-refresh. Plain preferences carry over into EncryptedPreferences, and the single-callback
 * confirm dialog reports each way it closes.
 */
package com.melretia.app.account;

import static com.melretia.app.account.AccountJobsTest.api;
import static com.melretia.app.account.AccountJobsTest.click;
import static com.melretia.app.account.AccountJobsTest.mine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.melretia.app.R;
import com.melretia.app.Ui;
import com.melretia.app.presenter.SettingsPresenter;
import com.melretia.app.ui.activity.MainActivity;
import com.melretia.app.ui.activity.ResetPasswordActivity;
import com.melretia.app.ui.activity.FeedbackActivity;
import com.melretia.app.util.DialogUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/** The rules under the account jobs: which captcha path an account takes, version order, an ended session, stored preferences, the confirm dialog. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    @Test
    public void captchaPathFollowsAccountKind() {
        Ui.server();
        // nanoTime keeps the mail address unique, so an earlier code cannot satisfy the wait.
        String mail = "u" + System.nanoTime() + "@mail.example.com", phone = AccountJobsTest.freshPhone();
        for (String account : new String[]{mail, phone}) {
            ResetPasswordActivity screen = resetScreen(account);
            click(screen.findViewById(R.id.tvSentCaptcha));
            Ui.waitFor(() -> Ui.server().lastCode(account) != null);
            // A sent code disables the button, as with the countdown on sign-up.
            assertFalse(screen.findViewById(R.id.tvSentCaptcha).isEnabled());
        }
        // One digit short, a leading 2, no dot after the @, and a doubled @.
        for (String bad : new String[]{"1380013800", "23800138000", "user@mail", "user@@mail.com"}) {
            ResetPasswordActivity screen = resetScreen(bad);
            click(screen.findViewById(R.id.tvSentCaptcha));
            assertEquals("请输入正确的手机号或邮箱", ShadowToast.getTextOfLatestToast());
            assertTrue(screen.findViewById(R.id.tvSentCaptcha).isEnabled());
            // The server never received a request for these accounts.
            assertNull(Ui.server().lastCode(bad));
        }
    }

    @Test
    public void versionOrder() {
        UpdateChecker startup = new UpdateChecker();
        assertTrue(startup.hasNewVersion("1.2", "1.3"));
        // The parts compare as numbers: 9 is less than 10, whereas comparing the strings would put
        // "1.9" after "1.10".
        assertTrue(startup.hasNewVersion("1.9", "1.10"));
        // The second part decides (0 < 1) before the difference in length matters.
        assertTrue(startup.hasNewVersion("1.0", "1.1.0"));
        // With an equal prefix, the extra part makes the remote version newer.
        assertTrue(startup.hasNewVersion("1.2", "1.2.1"));
        assertFalse(startup.hasNewVersion("1.2.1", "1.2"));
        assertFalse(startup.hasNewVersion("1.1.0", "1.1.0"));
        assertFalse(startup.hasNewVersion("2.0", "1.9.9"));
        // A null current version gives false rather than an exception; so does a non-numeric part,
        // below.
        assertFalse(startup.hasNewVersion(null, "1.1.0"));
        assertFalse(startup.hasNewVersion("1.a", "1.2"));

        SettingsPresenter settings = new SettingsPresenter(null);
        assertTrue(settings.hasNewVersion("1.2.3", "1.3"));
        assertTrue(settings.hasNewVersion("1.9", "1.10"));
        // Unlike UpdateChecker's cases, "1.2.0" counts as newer than "1.2", while the reverse is
        // false.
        assertTrue(settings.hasNewVersion("1.2", "1.2.0"));
        assertFalse(settings.hasNewVersion("1.2.0", "1.2"));
        assertFalse(settings.hasNewVersion("1.1.0", "1.1.0"));
        assertFalse(settings.hasNewVersion("1.10", "1.9"));
        // An empty remote version gives false.
        assertFalse(settings.hasNewVersion("1.1.0", ""));
        assertFalse(settings.hasNewVersion("1.x", "1.2"));
    }

    @Test
    public void endedSessionLogsOutOnRefresh() {
        AccountJobsTest.register(AccountJobsTest.freshPhone(), "secret1");
        MainActivity main = AccountJobsTest.myTab();
        assertFalse(mine(main).findViewById(R.id.btnLogin).isShown());
        // Ends the session on the server while the tab still shows the user.
        api("/user/user/logout", "");
        AccountJobsTest.pull(mine(main).findViewById(R.id.tvUsername));
        Ui.waitFor(() -> !UserManager.getInstance().isLogined());
        // The login button returns once the app has dropped the user.
        assertTrue(mine(main).findViewById(R.id.btnLogin).isShown());
    }

    @Test
    public void encryptedPreferencesKeepSetsAndNameChangedKeys() {
        SharedPreferences file = RuntimeEnvironment.getApplication().getSharedPreferences("app_data", Context.MODE_PRIVATE);
        // The plain app_data file is written with a set and an int; handleTransition must carry
        // both over with their types.
        file.edit().clear().putStringSet("tags", Set.of("a", "b")).putInt("count", 3).commit();
        EncryptedPreferences prefs = EncryptedPreferences.newInstance();
        prefs.handleTransition();
        assertEquals(Set.of("a", "b"), prefs.getStringSet("tags", null));
        assertEquals(3, prefs.getInt("count", 0));

        List<String> changed = new ArrayList<>();
        SharedPreferences.OnSharedPreferenceChangeListener listener = (p, key) -> changed.add(key + "=" + p.getString(key, null));
        prefs.registerOnSharedPreferenceChangeListener(listener);
        prefs.edit().putString("name", "x").commit();
        // The listener is removed through a different instance; the test expects that to stop it,
        // so "y" is never recorded.
        EncryptedPreferences.newInstance().unregisterOnSharedPreferenceChangeListener(listener);
        prefs.edit().putString("name", "y").commit();
        assertEquals(List.of("name=x"), changed);
    }

    @Test
    public void singleCallbackDialogCallsOncePerClose() {
        Activity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        List<DialogAction> calls = new ArrayList<>();
        DialogUtils.showTextConfirmDialogWithSingleCallback(activity, "提示", (dialog, which) -> calls.add(which));
        // The positive button yields one call with POSITIVE.
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        assertEquals(Arrays.asList(DialogAction.POSITIVE), calls);
        DialogUtils.showTextConfirmDialogWithSingleCallback(activity, "提示", (dialog, which) -> calls.add(which));
        // Closing with back gives one more call, with a null action.
        ShadowDialog.getLatestDialog().onBackPressed();
        Ui.waitFor(() -> true);
        assertEquals(Arrays.asList(DialogAction.POSITIVE, null), calls);
    }

    static ResetPasswordActivity resetScreen(String account) {
        // user_account pre-fills the account field, which the assertion below checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResetPasswordActivity.class).putExtra("user_account", account);
        ResetPasswordActivity screen = Robolectric.buildActivity(ResetPasswordActivity.class, intent).setup().get();
        assertEquals(account, ((EditText) screen.findViewById(R.id.etUserAccount)).getText().toString());
        return screen;
    }
}
