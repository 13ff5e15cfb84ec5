package com.bridevan.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.test.platform.app.InstrumentationRegistry;

import com.bridevan.mobile.crm.activity.LaunchActivity;
import com.bridevan.stubserver.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/**
 * Test side: plays the launcher, the user's taps and the system's activity manager under
 * Robolectric. It starts the stand-in backend on the port the app's config.xml names, launches
 * LaunchActivity, starts each service and activity the app asks for (the one below comes back when
 * the top one finishes), and reads the screen reached.
 */
public final class Launcher {

    /** The activities of the task, bottom first; the last is the screen shown. */
    private static final List<ActivityController<? extends Activity>> task = new ArrayList<>();
    /** Every activity started since the launch, in order. */
    private static final List<Activity> started = new ArrayList<>();

    private Launcher() {
    }

    /**
     * The stand-in backend on the port of the app's cas_url setting. Test runs on one machine take
     * turns on that port: this waits while another holds it.
     */
    public static StubServer startBackend() throws Exception {
        return startBackend(new StubServer());
    }

    public static StubServer startBackend(StubServer server) throws Exception {
        String casUrl = RuntimeEnvironment.getApplication().getString(R.string.cas_url);
        int port = Integer.parseInt(casUrl.replaceAll("^http://[^:]+:(\\d+)/.*$", "$1"));
        for (int wait = 0; ; wait++) {
            try {
                server.start(port);
                return server;
            } catch (BindException e) {
                if (wait == 600) {
                    throw e;
                }
                Thread.sleep(500);
            }
        }
    }

    /** What the launcher does: starts LaunchActivity, then what it hands on to, in a phone's touch mode. */
    public static Activity launch() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        task.clear();
        started.clear();
        start(new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class));
        return follow();
    }

    /** Launches the app and signs in on the sign-in screen; returns the screen reached. */
    public static Activity signIn(String email, String password) {
        Activity login = launch();
        ((TextView) login.findViewById(R.id.login_email)).setText(email);
        ((TextView) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_submit).performClick();
        return follow();
    }

    /**
     * Runs the main looper, then each service and activity the app started, as the system would;
     * stops at an intent for another app (left for the caller). Returns the screen shown.
     */
    public static Activity follow() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        boolean more = true;
        while (more) {
            idle();
            more = false;
            Intent service;
            while ((service = app.getNextStartedService()) != null) {
                // One without a component is a binding (Robolectric lists those too): the bound service serves it.
                if (service.getComponent() != null) {
                    Robolectric.buildService(type(service, Service.class), service).create().startCommand(0, 1);
                    more = true;
                }
            }
            Intent next = app.peekNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(app.getNextStartedActivity());
                more = true;
            }
            for (int i = task.size() - 1; i >= 0; i--) {
                if (task.get(i).get().isFinishing()) {
                    more = true;
                    boolean top = i == task.size() - 1;
                    task.remove(i).pause().stop().destroy();
                    if (top && !task.isEmpty()) {
                        task.get(task.size() - 1).restart().resume().visible();
                    }
                }
            }
        }
        return task.isEmpty() ? null : task.get(task.size() - 1).get();
    }

    /** The user leaves the app (the system hides its UI) and comes back to the screen shown. */
    public static Activity leaveAndReturn() {
        ActivityController<? extends Activity> top = task.get(task.size() - 1);
        top.pause().stop();
        RuntimeEnvironment.getApplication().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        top.restart().resume();
        return follow();
    }

    /** The system recreates the screen shown, as when the device turns; returns the new one. */
    public static Activity recreate() {
        ActivityController<? extends Activity> top = task.get(task.size() - 1);
        top.recreate();
        started.add(top.get());
        return follow();
    }

    private static void start(Intent intent) {
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!task.isEmpty()) {
                task.remove(task.size() - 1).pause().stop().destroy();
            }
        } else if (!task.isEmpty() && !task.get(task.size() - 1).get().isFinishing()) {
            task.get(task.size() - 1).pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type(intent, Activity.class), intent).setup();
        task.add(controller);
        started.add(controller.get());
    }

    /**
     * Follows the app until it has started an activity of the given type (background work answers
     * meanwhile); returns the last one started.
     */
    public static <T extends Activity> T reach(Class<T> type) {
        await(() -> last(type) != null);
        return last(type);
    }

    /** The last activity of the type started since the test began, or null. */
    public static <T extends Activity> T last(Class<T> type) {
        for (int i = started.size() - 1; i >= 0; i--) {
            if (type.isInstance(started.get(i))) {
                return type.cast(started.get(i));
            }
        }
        return null;
    }

    /** Follows the app until the condition holds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                Activity screen = follow();
                throw new AssertionError("Timed out on " + screen.getClass().getSimpleName() + " " + texts(screen));
            }
            follow();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        follow();
    }

    /** Lets the app's background tasks end and post their results while the backend still answers. */
    public static void settle() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        await(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
    }

    private static <T> Class<? extends T> type(Intent intent, Class<T> base) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(base);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user taps the view that shows the text (a list row, or the nearest clickable view). */
    public static Activity click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("No \"" + text + "\" on " + activity.getClass().getSimpleName() + " " + texts(activity));
        }
        while (true) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                break;
            }
            if (view.isClickable()) {
                view.performClick();
                break;
            }
            view = (View) view.getParent();
        }
        frames(activity);
        return follow();
    }

    /** Runs a second of frames, drawing the window, so that animations (a drawer's slide) end. */
    private static void frames(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }

    /** The user swipes the screen's navigation drawer open. */
    public static void openDrawer(Activity activity) {
        DrawerLayout drawer = find(activity.getWindow().getDecorView(), DrawerLayout.class);
        drawer.openDrawer(GravityCompat.START);
        frames(activity);
    }

    /** The user opens the drawer of the screen shown and taps an area; returns that area's screen. */
    public static <T extends Activity> T openFromDrawer(Activity screen, String item, Class<T> type) {
        openDrawer(screen);
        click(screen, item);
        return reach(type);
    }

    /** Waits until the screen closes and hands its result to the one that started it for one, as the system does. */
    public static void returnResult(Activity finished, Activity caller) {
        await(finished::isFinishing);
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        follow();
    }

    /** The first shown text view with the text in the view's tree. */
    public static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown view of the type in the view's tree. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (!view.isShown()) {
            return null;
        }
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts shown on screen, in view order (an empty field shows its hint). */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                texts.add(shown.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file; returns the number of distinct colours drawn. */
    public static int drawPng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Set<Integer> colours = new HashSet<>();
        for (int y = 0; y < bitmap.getHeight(); y += 4) {
            for (int x = 0; x < bitmap.getWidth(); x += 4) {
                colours.add(bitmap.getPixel(x, y));
            }
        }
        return colours.size();
    }
}
