/*
 * Shows the discovered sinks in a pull-to-refresh list and keeps the empty-view text and three
 * action buttons in step with network and sink state. While the fragment is resumed,
 * updateReceiver listens for the app's sink, network and state broadcasts, and each one rebuilds
 * everything through updateSinkList. A swipe only broadcasts a discovery restart and clears the
 * spinner after four seconds. Tapping a row flashes one of two buttons, and animationLock lets
 * only one flash run at a time. The force-login dialog passes the typed credentials to every sink,
 * one thread per sink, and openPlayStore opens a package page in the store app or falls back to a
 * web page.
 */
package eu.dalvilio.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.ListFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.internal.MDButton;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.StackingBehavior;
import com.afollestad.materialdialogs.internal.MDTintHelper;
import com.afollestad.materialdialogs.internal.ThemeSingleton;

import app.receivers.InternetCheckReceiver;
import app.receivers.NetworkStateReceiver;
import app.core.adapter.SinkAdapter;
import app.main.AppSettings;
import app.main.BatteryOptimizationUtils;
import app.sink.Sink;
import app.sink.SinkManager;

import eu.dalvilio.HiFyApplication;
import eu.dalvilio.activities.MainActivity;
import eu.dalvilio.trial.R;
import eu.dalvilio.util.CommonUtils;

import java.util.List;
import java.util.concurrent.Semaphore;

public final class SinkFragment extends ListFragment implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

    /**
     * Looked up in onViewCreated. updateSinkList reads all three, shows them only when sinks exist
     * and recolours two of them by connection state.
     */
    public View spotifyButton;
    public View forceLoginButton;
    public View batteryOptButton;

    /**
     * Its spinner is turned off by stopRefreshing, which is posted 4000 ms after a manual rescan.
     */
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Created in onCreate, before any view exists, so updateSinkList called from onResume or a
     * broadcast always finds an adapter to refill.
     */
    public SinkAdapter sinkAdapter;

    /**
     * Holds a single permit. flashBackground takes it without waiting and gives it back when the
     * animation ends, so taps made during a running flash are dropped rather than queued.
     */
    public final Semaphore animationLock = new Semaphore(1);
    /**
     * Registered in onResume and unregistered in onPause, so it only fires while the fragment is
     * resumed. Each broadcast refreshes the list and makes the activity rebuild its options menu.
     */
    public final BroadcastReceiver updateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            updateSinkList();
            SinkFragment.this.getActivity().invalidateOptionsMenu();
        }
    };

    /**
     * Asks the package manager for every activity that can handle a market details link for the
     * package. If one of them belongs to com.android.vending, it is targeted explicitly with
     * new-task, reset-if-needed and clear-top flags. If none matches, including when the list is
     * empty, a plain view intent for the web page is started instead and the system picks the
     * handler.
     */
    public static void openPlayStore(final Context context, final String packageIdentifier) {

        boolean marketFound = false;

        final Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageIdentifier));
        final PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> appList = packageManager.queryIntentActivities(marketIntent, 0);

        for (ResolveInfo resolveInfo : appList) {

            final String packageName = resolveInfo.activityInfo.applicationInfo.packageName;

            // Only this exact package is accepted; any other handler of market links is skipped.
            if (packageName.equals("com.android.vending")) {

                final ComponentName componentName = new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name);

                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                marketIntent.setComponent(componentName);

                context.startActivity(marketIntent);

                marketFound = true;
                // Stops at the first match, so the store page is opened only once.
                break;
            }
        }
        if (!marketFound) {
            final Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageIdentifier));
            context.startActivity(webIntent);
        }
    }

    @Override
    public void onPause() {

        super.onPause();

        // Unregistering a receiver that is not registered throws IllegalArgumentException. That
        // case is swallowed, so a pause without a matching registration does not crash.
        try {
            getActivity().unregisterReceiver(updateReceiver);
        }
        catch (IllegalArgumentException ignored) { }
    }

    @Override
    public void onResume() {

        super.onResume();

        final IntentFilter filter = new IntentFilter();

        filter.addAction("eu.dalvilio.BROADCAST_ACTION_UPDATED_SINKS");
        filter.addAction("eu.dalvilio.BROADCAST_ACTION_WIFI_STATE_CHANGED");
        filter.addAction("eu.dalvilio.BROADCAST_ACTION_INTERNET_STATE_CHANGED");
        filter.addAction("eu.dalvilio.BROADCAST_ACTION_STATE_CHANGED");
        filter.addAction("eu.dalvilio.BROADCAST_ACTION_UPDATE_FRAGMENT");

        // Because the receiver is not exported, only broadcasts sent from inside the app reach it.
        // The updateSinkList call right after registering covers any changes made while the
        // fragment was paused.
        ContextCompat.registerReceiver(getActivity(), updateReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        updateSinkList();
    }

    @Override
    public void onViewCreated(View ignored, @Nullable Bundle savedInstanceState) {

        /* Making TextView scrollable */
        ((TextView)getListView().getEmptyView()).setMovementMethod(new ScrollingMovementMethod());

        // The swipe layout calls onRefresh on this fragment, which forwards to forceRescan.
        swipeRefresh = getView().findViewById(R.id.swipe_refresh_layout);
        swipeRefresh.setOnRefreshListener(this);

        batteryOptButton = getView().findViewById(R.id.action_open_battery_optimizations);
        batteryOptButton.setOnClickListener((v) -> openBatteryOptimizationSettings(v));

        this.spotifyButton = getView().findViewById(R.id.action_launch_spotify);

        // A click listener is attached only when CommonUtils.getLaunchIntent returns an intent for
        // that package. Otherwise the button can still be shown by updateSinkList but does nothing
        // when clicked.
        final Intent launchSpotify = CommonUtils.getLaunchIntent("com.spotify.music");
        if (launchSpotify != null) {
            this.spotifyButton.setOnClickListener((v) -> launchSpotify(launchSpotify, v));
        }

        getListView().setOnItemClickListener(this);

        forceLoginButton = getView().findViewById(R.id.action_force_login);
        forceLoginButton.setOnClickListener((v) -> onForceLoginClick(v));

        // Runs each time the view is created, so every rebuild of the view shows the dialog again
        // while CommonUtils.isTrial() is true.
        showTrialDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_sinks, container, false);
    }

    private void openBatteryOptimizationSettings(View view) {

        // Assumes the host activity is MainActivity; the cast throws for any other host.
        final MainActivity mainActivity = (MainActivity)getActivity();
        mainActivity.showBatteryOptimizationDialog();
    }

    private void launchSpotify(Intent intent, View view) {

        startActivity(intent);
    }

    private void onForceLoginClick(View view) {

        showForceLoginDialog();
    }

    private void stopRefreshing() {

        swipeRefresh.setRefreshing(false);
    }

    private void openProPackageInStore(MaterialDialog dialog, DialogAction action) {

        // The package to open comes from the pro_package_name string resource.
        openPlayStore(getActivity(), getString(R.string.pro_package_name));
    }

    /**
     * Animates the view's background from its current colour to the accent colour and back over
     * 450 ms. The background must be a ColorDrawable or the cast throws. If a flash is already
     * running, the call returns without doing anything.
     */
    public void flashBackground(View view) {

        if (animationLock.tryAcquire()) {

            final int from = ((ColorDrawable)view.getBackground()).getColor();
            final int accentColorIn = getResources().getColor(R.color.colorAccent);
            // Keeps the accent's red, green and blue but fixes alpha at 180 of 255 (about 70%
            // opaque), so the flash is see-through.
            final int to = Color.argb(180, Color.red(accentColorIn), Color.green(accentColorIn), Color.blue(accentColorIn));

            // The three keyframes from, to, from bring the view back to its starting colour when
            // the animation finishes.
            final ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), from, to, from);
            colorAnim.setDuration(450);
            colorAnim.addUpdateListener((valueAnimator) -> view.setBackgroundColor((int)valueAnimator.getAnimatedValue()));
            // onAnimationEnd also runs after a cancel, so the permit is returned however the
            // animation stops.
            colorAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    SinkFragment.this.animationLock.release();
                }
            });
            colorAnim.start();
        }
    }

    @Override
    public void onRefresh() {

        forceRescan();
    }

    /**
     * Only broadcasts the discovery-restart action; the rescan itself happens in whatever receives
     * that action. The spinner is not tied to the outcome and is simply cleared after 4000 ms.
     */
    public final void forceRescan() {

        CommonUtils.log(Log.DEBUG, "Manually forcing rescan!");

        HiFyApplication.getAppContext().sendBroadcast(new Intent("eu.dalvilio.BROADCAST_ACTION_RESTART_DISCOVERY"));

        // new Handler() binds to the calling thread's looper. When called from onRefresh that is
        // the main thread, so stopRefreshing touches the view on the UI thread.
        new Handler().postDelayed(this::stopRefreshing, 4000L);
    }

    /**
     * Builds a dialog with username and password fields whose Login button stays disabled until
     * both fields are non-empty. The password field can be revealed with a checkbox, and both the
     * checkbox and the field are tinted to the theme's widget colour.
     */
    public final void showForceLoginDialog() {

        final MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(getActivity());

        dialogBuilder.title(R.string.action_force_login);
        dialogBuilder.customView(R.layout.dialog_force_login, true);
        dialogBuilder.positiveText(R.string.login);
        dialogBuilder.negativeText(android.R.string.cancel);

        dialogBuilder.onPositive((mDialog, dialogAction) -> {

            final EditText usernameEditText = mDialog.getCustomView().findViewById(R.id.username);
            final EditText passwordEditText = mDialog.getCustomView().findViewById(R.id.password);

            for (final Sink sink : SinkManager.getSinks()) {
                // Each login runs on its own thread and reads the field texts when it starts, so a
                // slow sink does not block the dialog or the other sinks. With no sinks,
                // confirming does nothing.
                new Thread(() -> sink.login(usernameEditText.getText().toString(), passwordEditText.getText().toString())).start();
            }

        });

        final MaterialDialog dialog = dialogBuilder.build();

        final MDButton btnPositive = dialog.getActionButton(DialogAction.POSITIVE);
        final EditText usernameEditText = dialog.getCustomView().findViewById(R.id.username);
        final EditText passwordEditText = dialog.getCustomView().findViewById(R.id.password);

        final TextWatcher inputWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-evaluated on every edit of either field. For example, username "a" with an
                // empty password keeps Login disabled until a password character is typed.
                btnPositive.setEnabled(!TextUtils.isEmpty(usernameEditText.getText().toString()) && !TextUtils.isEmpty(passwordEditText.getText().toString()));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        usernameEditText.addTextChangedListener(inputWatcher);
        passwordEditText.addTextChangedListener(inputWatcher);

        final CheckBox showPassword = dialog.getCustomView().findViewById(R.id.showPassword);
        showPassword.setOnCheckedChangeListener((buttonView, isChecked) -> {

            // Checked shows plain text. Unchecked restores the password variation and the dot
            // transformation; the transformation is what masks the characters.
            passwordEditText.setInputType(isChecked ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            passwordEditText.setTransformationMethod(isChecked ? null : PasswordTransformationMethod.getInstance());
        });

        final int widgetColor = ThemeSingleton.get().widgetColor;
        // A widgetColor of 0 falls back to the app's accent colour.
        MDTintHelper.setTint(showPassword, (widgetColor == 0 ? ContextCompat.getColor(getActivity(), R.color.colorAccent) : widgetColor));
        MDTintHelper.setTint(passwordEditText, (widgetColor == 0 ? ContextCompat.getColor(getActivity(), R.color.colorAccent) : widgetColor));

        dialog.show();
        // Set after show() so Login starts disabled while both fields are empty; the watcher only
        // runs once text changes.
        btnPositive.setEnabled(false);
    }

    /**
     * Does nothing unless CommonUtils.isTrial() is true. The dialog cannot be closed with back, an
     * outside touch or auto-dismiss. Only the positive button dismisses it, while the neutral
     * button opens the pro package's store page and leaves the dialog open.
     */
    public final void showTrialDialog() {

        if (CommonUtils.isTrial()) {

            final MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(getActivity());

            dialogBuilder.title(R.string.trial_title);
            dialogBuilder.content(R.string.trial_message);
            dialogBuilder.positiveText(R.string.trial_positive);
            dialogBuilder.neutralText(R.string.trial_neutral);

            dialogBuilder.onPositive((mDialog, dialogAction) -> mDialog.dismiss());
            dialogBuilder.onNeutral((mDialog, dialogAction) -> openProPackageInStore(mDialog, dialogAction));

            dialogBuilder.stackingBehavior(StackingBehavior.ALWAYS);

            dialogBuilder.canceledOnTouchOutside(false);
            dialogBuilder.autoDismiss(false);
            dialogBuilder.cancelable(false);

            dialogBuilder.show();
        }
    }

    /**
     * Refills the adapter from SinkManager.getSinks() and re-derives the surrounding UI. The
     * empty-view text is chosen by priority: no network first, then no internet, whose text gets a
     * tap handler that turns on the ignore-internet setting, otherwise plain no-sinks. The buttons
     * are shown only when sinks exist, and their backgrounds are then recoloured by whether any
     * sink is connected.
     */
    public final void updateSinkList() {

        final List<Sink> sinks;

        /* Update empty view with reason why no sinks are available */
        int emptyTextResource = R.string.no_sinks_available;
        View.OnClickListener emptyOnClickListener = null;
        if (!NetworkStateReceiver.isNetworkConnected()) {

            emptyTextResource = R.string.no_wifi_connected;

        } else if (!InternetCheckReceiver.isInternetAvailable()) {

            emptyTextResource = R.string.no_internet_connection;
            emptyOnClickListener = (v) -> AppSettings.setIgnoreInternetReachable(true);
        }

        // getListView throws IllegalStateException before the content view exists. In that case
        // only the empty-view update is skipped and the rest of the method still runs.
        try {
            final TextView emptyTextView = (TextView)getListView().getEmptyView();
            emptyTextView.setText(emptyTextResource);
            emptyTextView.setOnClickListener(emptyOnClickListener);
        }
        catch (IllegalStateException ignored) { }

        sinks = SinkManager.getSinks();

        // Auto-notify is switched off before setItems so the change is announced once, by the
        // explicit notifyDataSetChanged that follows.
        sinkAdapter.setNotifyOnChange(false);
        sinkAdapter.setItems(sinks);
        sinkAdapter.notifyDataSetChanged();

        final PowerManager powerManager = (PowerManager)HiFyApplication.getAppContext().getSystemService(Context.POWER_SERVICE);
        // Example: with sinks present, the hide setting off, no extra power settings and the app
        // already exempt from battery optimisation, the button is hidden. If the app is not exempt
        // yet, the button is shown.
        batteryOptButton.setVisibility((sinks.isEmpty() || AppSettings.isHideBatteryOptimizations() || (!BatteryOptimizationUtils.hasPowerSettings(HiFyApplication.getAppContext()) && powerManager.isIgnoringBatteryOptimizations(HiFyApplication.getAppContext().getPackageName()))) ? View.GONE : View.VISIBLE);

        this.spotifyButton.setVisibility(sinks.isEmpty() ? View.GONE : View.VISIBLE);
        this.forceLoginButton.setVisibility(sinks.isEmpty() ? View.GONE : View.VISIBLE);

        // Starts as translucent black and switches to the primary colour at the first connected
        // sink.
        this.spotifyButton.setBackgroundColor(Color.parseColor("#55000000"));
        for (final Sink sink : sinks) {
            if (sink.isConnected()) {
                this.spotifyButton.setBackgroundResource(R.color.colorPrimary);
                break;
            }
        }

        // The opposite of the launch button: primary by default, and dimmed once any sink is
        // connected.
        this.forceLoginButton.setBackgroundResource(R.color.colorPrimary);
        for (final Sink sink : sinks) {
            if (sink.isConnected()) {
                this.forceLoginButton.setBackgroundColor(Color.parseColor("#55000000"));
                break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Uses the application context.
        sinkAdapter = new SinkAdapter(this, getActivity().getApplicationContext(), R.layout.list_item_sink);

        setListAdapter(sinkAdapter);

        // Lets the fragment add menu items; updateReceiver invalidates that menu on every
        // broadcast it receives.
        setHasOptionsMenu(true);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // A tap on a connected sink flashes the launch button; a tap on any other sink flashes the
        // force-login button.
        if (sinkAdapter.getItem(position).isConnected()) {

            flashBackground(spotifyButton);
        }
        else {
            flashBackground(forceLoginButton);
        }
    }
}
