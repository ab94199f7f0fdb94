/*
 * Covers the money screens: balance and its history, withdrawal with a pay password, and adding,
 * listing and unbinding bank cards. Tests log in through AccountTest's helpers, add balance on the
 * test server, and then walk the screens. Some screens are built by hand from the intent the app
 * queued, so that a result can later be delivered back with receiveResult, which Robolectric does
 * not do on its own. The static helpers for laying out lists, finding the dialog that holds a view
 * and computing a Luhn check digit are reused by RewardsTest.
 */
package net.obveza.safety.account;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import net.obveza.safety.AppTest;
import net.obveza.safety.R;
import net.obveza.safety.mvp.ui.activity.BankItenActivity;
import net.obveza.safety.mvp.ui.activity.BankListActivity;
import net.obveza.safety.mvp.ui.activity.BindBankActivity;
import net.obveza.safety.mvp.ui.activity.BindCardActivity;
import net.obveza.safety.mvp.ui.activity.CashActivity;
import net.obveza.safety.mvp.ui.activity.CashSuccessActivity;
import net.obveza.safety.mvp.ui.activity.HasPwdActivity;
import net.obveza.safety.mvp.ui.activity.LoginActivity;
import net.obveza.safety.mvp.ui.activity.MoneyActivity;
import net.obveza.safety.mvp.ui.fragment.UserFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static net.obveza.safety.account.AccountTest.click;
import static net.obveza.safety.account.AccountTest.nextWait;
import static net.obveza.safety.account.AccountTest.smsLogin;
import static net.obveza.safety.account.AccountTest.text;
import static net.obveza.safety.account.AccountTest.type;
import static net.obveza.safety.account.AccountTest.userTab;
import static net.obveza.safety.account.ProfileTest.keys;
import static net.obveza.safety.account.ProfileTest.myData;
import static net.obveza.safety.account.ProfileTest.tapDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Balance, withdrawal and bank cards. */
public class MoneyTest extends AppTest {

    /**
     * Logs in by SMS code from the user tab and returns the tab once it shows data fetched after
     * login.
     */
    static UserFragment loggedIn(String phone) {
        UserFragment tab = userTab();
        tab.getView().findViewById(R.id.inlogin).performClick();
        smsLogin(next(LoginActivity.class), phone);
        return refreshed(tab);
    }

    /** The tab after a fresh api/my/data. */
    static UserFragment refreshed(UserFragment tab) {
        android.widget.TextView name = tab.getView().findViewById(R.id.username);
        // The name is cleared first so that the non-empty check below can only pass on text
        // written by this refresh, not on text left from earlier.
        name.setText("");
        tab.onResume();
        waitFor(() -> name.getText().length() > 0);
        // Drops every intent queued so far, so later getNextStartedActivity calls see only
        // activities started after this point.
        shadowOf(app()).clearNextStartedActivities();
        return tab;
    }

    static RecyclerView list(Activity a, int id, int rows) {
        RecyclerView rv = a.findViewById(id);
        // The measure and layout are repeated on each poll because the RecyclerView gets no layout
        // pass here; without it, no view holders would exist for tapRow. The poll needs an exact
        // row count, so it never returns a list that is still loading or has grown past that
        // count.
        waitFor(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 480, 2000);
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows;
        });
        return rv;
    }

    static void tapRow(Activity a, int id, int rows, int row) {
        // findViewHolderForAdapterPosition returns null for a row that was not laid out, so the
        // row has to fall within the 2000-pixel layout done by list.
        list(a, id, rows).findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Adds a card from the card screen through BindCardActivity and the bank picker. */
    static BindBankActivity addCard(Activity cards, String name, String number) {
        click(cards, R.id.bt);
        BindCardActivity add = next(BindCardActivity.class);
        click(add, R.id.card_bank);
        // The bank picker intent is taken off the queue and the activity built from it by hand, so
        // that the same intent can be passed back with the picker's result.
        Intent pick = shadowOf(app()).getNextStartedActivity();
        BankListActivity banks = Robolectric.buildActivity(BankListActivity.class, pick).setup().get();
        tapRow(banks, R.id.bank_rec, countBanks(banks), 0);
        // Tapping a bank finishes the picker; its result code and intent are then handed to
        // BindCardActivity by hand.
        assertTrue(banks.isFinishing());
        shadowOf(add).receiveResult(pick, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("中国工商银行", text(add, R.id.card_bank_tv));
        type(add, R.id.card_name, name);
        // Adds one to the last digit, wrapping 9 to 0 (…440 becomes …441), so the number fails the
        // card check and the wrong-number toast is expected.
        type(add, R.id.card_number, number.substring(0, number.length() - 1) + ((number.charAt(number.length() - 1) - '0' + 1) % 10));
        click(add, R.id.card_commit);
        waitFor(() -> "银行卡号不正确".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        type(add, R.id.card_number, number);
        click(add, R.id.card_commit);
        // A successful bind starts a fresh card list screen; callers must use the returned one
        // from here on.
        return nextWait(BindBankActivity.class);
    }

    static int countBanks(Activity banks) {
        RecyclerView rv = banks.findViewById(R.id.bank_rec);
        // Waits for the bank list to load and returns however many banks the server sent, so
        // tapRow can wait for exactly that count.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return rv.getAdapter().getItemCount();
    }

    @Test
    public void bankCardsAddListDelete() {
        UserFragment tab = userTab();
        tab.getView().findViewById(R.id.inlogin).performClick();
        smsLogin(next(LoginActivity.class), "13800000021");
        // a tap before the user info has arrived asks for it again
        tab.onResume();
        tab.getView().findViewById(R.id.bank).performClick();
        // The returned tab has refreshed user data, so this second tap opens the card list.
        refreshed(tab).getView().findViewById(R.id.bank).performClick();
        BindBankActivity cards = next(BindBankActivity.class);
        cards = addCard(cards, "张三", "6222020000112233440");
        list(cards, R.id.blank_rec, 1);
        // The last digit is computed with luhn, so this second card passes the card check.
        cards = addCard(cards, "张三", "622202000055667788" + luhn("622202000055667788"));
        tapRow(cards, R.id.blank_rec, 2, 0);
        BankItenActivity card = next(BankItenActivity.class);
        assertEquals("中国工商银行", text(card, R.id.blank_title));
        click(card, R.id.share);
        // Confirms the unbind in the dialog that holds the bt view.
        tapDialogView(R.id.bt);
        waitFor(card::isFinishing);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        // The card screen's result is delivered by hand; after it, the list reloads down to one
        // card.
        shadowOf(cards).receiveResult(new Intent(cards, BankItenActivity.class), shadowOf(card).getResultCode(), null);
        list(cards, R.id.blank_rec, 1);
    }

    @Test
    public void balanceAndWithdrawalWithPayPassword() {
        UserFragment tab = loggedIn("13800000022");
        // Two deposits, 50 and 0.5, give a balance shown with two decimals as 50.50 and two
        // history rows.
        server.addMoney("13800000022", 50);
        server.addMoney("13800000022", 0.5);
        refreshed(tab).getView().findViewById(R.id.money).performClick();
        ActivityController<MoneyActivity> moneyCtl = Robolectric.buildActivity(MoneyActivity.class,
                shadowOf(app()).getNextStartedActivity()).setup();
        MoneyActivity money = moneyCtl.get();
        waitFor(() -> text(money, R.id.count).equals("50.50"));
        list(money, R.id.money_rec, 2);
        click(money, R.id.bt);
        Intent cashIntent = shadowOf(app()).getNextStartedActivity();
        ActivityController<CashActivity> controller = Robolectric.buildActivity(CashActivity.class, cashIntent).setup();
        CashActivity cash = controller.get();
        // With no card bound, the title invites adding one, and tapping user_tx opens
        // BindCardActivity.
        waitFor(() -> text(cash, R.id.title).equals("添加银行卡"));
        click(cash, R.id.user_tx);
        BindCardActivity add = next(BindCardActivity.class);
        click(add, R.id.card_bank);
        // The picker is not run here; its result is faked with code 1001 and the value and code
        // extras.
        shadowOf(add).receiveResult(shadowOf(app()).getNextStartedActivity(), 1001,
                new Intent().putExtra("value", "中国工商银行").putExtra("code", "ICBC"));
        type(add, R.id.card_name, "李四");
        type(add, R.id.card_number, "6222020000112233440");
        click(add, R.id.card_commit);
        waitFor(add::isFinishing);
        // Pausing and resuming makes the cash screen reload its cards; the title then shows the
        // last four digits, 3440, masked.
        controller.pause().resume();
        waitFor(() -> text(cash, R.id.title).contains("(****3440)"));

        type(cash, R.id.ed, "20");
        click(cash, R.id.tv_login);
        // With no pay password yet, the withdrawal asks for one to be set: the password is entered
        // twice, then the app starts CashActivity again.
        tapDialog("去设置");
        keys(next(HasPwdActivity.class), "654321");
        HasPwdActivity confirm = next(HasPwdActivity.class);
        keys(confirm, "654321");
        click(confirm, R.id.bind);
        Intent back = nextIntent(CashActivity.class);
        // The new intent goes to the existing CashActivity instead of building a second one.
        controller.newIntent(back);

        type(cash, R.id.ed, "9.99");
        click(cash, R.id.tv_login);
        // 9.99 is below the minimum of 10 and 60 is more than the balance of 50.50; both are
        // refused with a toast and no request.
        assertEquals("提现金额不能小于10元", ShadowToast.getTextOfLatestToast());
        type(cash, R.id.ed, "60");
        click(cash, R.id.tv_login);
        assertEquals("提现金额超过余额", ShadowToast.getTextOfLatestToast());
        // "020" is accepted as a 20 withdrawal, so the pay password dialog opens.
        type(cash, R.id.ed, "020");
        click(cash, R.id.tv_login);
        View pay = dialogWith(R.id.custom_key_board);
        keysIn(pay, "111111");
        // After the wrong password 111111, this waits for a dialog other than the pay dialog that
        // offers a retry.
        waitFor(() -> ShadowDialog.getLatestDialog().getWindow().getDecorView() != pay
                && ProfileTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "重试") != null);
        tapDialog("重试");
        // After the retry, the digits are keyed into the same pay dialog view.
        keysIn(pay, "654321");
        CashSuccessActivity done = nextWait(CashSuccessActivity.class);
        // The server balance is 50.5 minus 20.
        assertTrue(myData().contains("\"balance\":30.5"));
        shadowOf(cash).receiveResult(new Intent(cash, CashSuccessActivity.class), shadowOf(done).getResultCode(), null);
        assertTrue(cash.isFinishing());
        moneyCtl.pause().resume();
        waitFor(() -> text(money, R.id.count).equals("30.50"));
        // Back on the money screen after a reload, the withdrawal adds a third history row.
        list(money, R.id.money_rec, 3);
    }

    static void keysIn(View root, String digits) {
        View board = root.findViewById(R.id.custom_key_board);
        for (char c : digits.toCharArray()) {
            // Each key is found by a tag equal to its digit; a missing tag gives null and a
            // NullPointerException.
            board.findViewWithTag(String.valueOf(c)).performClick();
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The shown dialog holding this view (the loading indicator may be on top of it). */
    static View dialogWith(int id) {
        java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches the shown dialogs from last to first, so the newest dialog holding the view
        // wins even if a loading dialog was shown after it; null if none holds it.
        for (int i = shown.size() - 1; i >= 0; i--) {
            View root = shown.get(i).getWindow().getDecorView();
            if (root.findViewById(id) != null) return root;
        }
        return null;
    }

    static void tapDialogView(int id) {
        dialogWith(id).findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static Intent nextIntent(Class<?> type) {
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // Takes the intent off the queue and checks its target class without building the
        // activity.
        Intent i = shadowOf(app()).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * Computes the Luhn check digit to append to s: starting from the rightmost digit of s, every
     * other digit is doubled, and 9 is taken off any result over 9. For "18": 8 doubles to 16,
     * then 7, plus 1 gives 8, so the digit is (10 - 8) % 10 = 2, giving 182. The outer % 10 turns
     * a sum that is a multiple of ten into 0.
     */
    static String luhn(String s) {
        int sum = 0;
        for (int i = 0; i < s.length(); i++) {
            int d = s.charAt(s.length() - 1 - i) - '0';
            if (i % 2 == 0) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
        }
        return String.valueOf((10 - sum % 10) % 10);
    }
}
