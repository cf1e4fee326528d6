/*
 * The program's start on this machine: starts the backend stand-in (stubs/backend), then runs the manifest's
 * application and launcher activity under Robolectric, follows each activity the app starts, and takes a user's
 * steps. After each step it lets 300 ms pass (scrolls and the like come to rest), prints the visible screen and saves a
 * PNG of it.
 *
 * Arguments: steps, or files of steps, one a line:
 *   type <viewId> <text>    type into a view (or a Compose node by test tag) that a user can reach, as a tap does
 *   tap <viewId> [N]        tap a view by its id name (or a Compose node by test tag); N: the N-th of several
 *   tap "<text>" [N]        tap the view or Compose node showing that text (or a view described so, as Up's "Navigate up")
 *                           A tap takes, as a user can, a shown, enabled view of non-zero size on the screen (one in
 *                           a scrolling container is scrolled into view; containers are scrolled on to find it).
 *   swipe <viewId> [left|right|up|down]  drag a view with a finger (left unless given), as a user swipes it
 *   allow / deny            answer the pending permission request as a user does in the system's dialog
 *   pick <path>             answer the pending pick (an outside activity started for a result) with that file's uri
 *   back                    press back
 *   wait <ms>               let that much time pass (main looper clock and real time)
 *   push <file.json>        deliver a push message (a JSON object of its data) as Google Play services does
 *   notification ["<text>"] tap the newest posted notification (or the newest showing that text)
 *   widget <viewId>         tap a view of the app's home-screen widget, as the home screen does (placed on first use;
 *                           one that names a configure activity has that opened instead of the first tap)
 * Lines starting with # are skipped. PNGs go to target/run (-Drun.out=DIR).
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    public static void main(String[] args) throws Exception {
        StringBuilder steps = new StringBuilder();
        for (String arg : args) {
            Path file = Path.of(arg);
            steps.append(Files.isRegularFile(file) ? Files.readString(file) : arg).append('\n');
        }
        System.setProperty("run.steps", steps.toString());
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        BackendServer.start(Integer.getInteger("backend.port", 0));
        System.setProperty("smarthome.backend", BackendServer.baseUrl());
        System.out.println("backend: " + BackendServer.baseUrl());
        List<Failure> failures = JUnitCore.runClasses(Start.class).getFailures();
        for (Failure failure : failures) {
            System.out.println(failure.getTrace());
        }
        BackendServer.stop();
        System.exit(failures.isEmpty() ? 0 : 1);
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /** The activities the app has open, top first. */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final File out = new File(System.getProperty("run.out", "target/run"));

    @Test
    public void run() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        if (app.getPackageManager().queryIntentActivities(launcher, 0).isEmpty()) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        // Frames come as the clock reaches them, rather than each pushing the clock on and running at once: a window
        // that asks for a frame each frame (a splash kept on screen) would otherwise never let the looper go idle.
        ShadowChoreographer.setPaused(true);
        out.mkdirs();
        for (File old : out.listFiles((dir, name) -> name.endsWith(".png"))) {
            old.delete();
        }
        open(launcher);
        settle();
        show(0, "start");
        int n = 0;
        for (String line : System.getProperty("run.steps", "").split("\n")) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            step(line);
            waitFor(300);
            show(++n, line);
        }
    }

    // ---- steps

    private int widgetId;

    /** Places the manifest's app widget on first use, taps its view by id name and prints the widget's texts. */
    @SuppressWarnings("unchecked")
    private void widget(String id) throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        if (widgetId == 0) {
            Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName());
            ActivityInfo receiver = app.getPackageManager()
                    .queryBroadcastReceivers(update, PackageManager.GET_META_DATA).get(0).activityInfo;
            XmlResourceParser info = app.getResources().getXml(receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
            while (info.next() != XmlResourceParser.START_TAG) {
            }
            int layout = info.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
            widgetId = widgets.createWidget((Class<? extends AppWidgetProvider>) Class.forName(receiver.name), layout);
            // A widget with a configure activity is set up there first, as the home screen does; no tap yet.
            String configure = info.getAttributeValue("http://schemas.android.com/apk/res/android", "configure");
            if (configure != null) {
                open(new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClassName(app, configure)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
                settle();
                return;
            }
        }
        widgets.getViewFor(widgetId).findViewById(app.getResources().getIdentifier(id, "id", app.getPackageName())).performClick();
        settle();
        waitFor(1000);
        List<String> texts = new ArrayList<>();
        collectTexts(widgets.getViewFor(widgetId), texts);
        System.out.println("widget " + widgetId + ": " + texts);
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView text && text.getText().length() > 0) {
            texts.add(text.getText().toString());
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private void step(String line) throws Exception {
        List<String> words = new ArrayList<>();
        Matcher m = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(line);
        while (m.find()) {
            words.add(m.group(1) != null ? m.group(1) : m.group(2));
        }
        boolean quoted = line.contains("\"");
        switch (words.get(0)) {
            case "type" -> type(words.get(1), String.join(" ", words.subList(2, words.size())));
            case "tap" -> tap(words.get(1), quoted, words.size() > 2 ? Integer.parseInt(words.get(2)) : 1);
            case "swipe" -> swipe(words.get(1), words.size() > 2 ? words.get(2) : "left");
            case "back" -> back();
            case "wait" -> waitFor(Long.parseLong(words.get(1)));
            case "push" -> push(words.get(1));
            case "notification" -> tapNotification(words.size() > 1 ? words.get(1) : null);
            case "widget" -> widget(words.get(1));
            case "allow" -> answer(true);
            case "deny" -> answer(false);
            case "pick" -> pick(new File(words.get(1)));
            default -> throw new IllegalArgumentException("unknown step: " + line);
        }
    }

    private void type(String id, String text) throws Exception {
        for (View root : topFirst()) {
            List<Object> found = new ArrayList<>();
            findViews(root, v -> v instanceof TextView && id.equals(idName(v)), found);
            findNodes(root, c -> id.equals(get(c, SemanticsProperties.INSTANCE.getTestTag())), found);
            if (found.isEmpty()) {
                continue;
            }
            if (found.get(0) instanceof TextView textView) {
                reach(textView, id);
                textView.requestFocus();
                textView.setText(text);
            } else {
                reach((SemanticsNode) found.get(0), id);
                onTop(root, id);
                AccessibilityAction<Function1<AnnotatedString, Boolean>> setText =
                        get(((SemanticsNode) found.get(0)).getConfig(), SemanticsActions.INSTANCE.getSetText());
                setText.getAction().invoke(new AnnotatedString(text, List.of(), List.of()));
            }
            return;
        }
        throw new IllegalArgumentException("no view " + id + " to type into");
    }

    /**
     * Taps the n-th (from 1) shown match, as a user can: an enabled view of non-zero size on the screen; one inside a
     * scrolling container is scrolled into view first, and the containers are scrolled on, as a user does, while no
     * match is shown yet. Says why when it refuses.
     */
    private void tap(String target, boolean byText, int n) throws Exception {
        Predicate<View> wanted = v -> byText ? v instanceof TextView t && target.equals(t.getText().toString())
                || target.equals(String.valueOf(v.getContentDescription())) : target.equals(idName(v));
        Predicate<SemanticsConfiguration> wantedNode = c -> c.contains(SemanticsActions.INSTANCE.getOnClick())
                && (byText ? texts(c).contains(target) : target.equals(get(c, SemanticsProperties.INSTANCE.getTestTag())));
        for (int page = 0; ; page++) {
            List<Object> found = new ArrayList<>();
            for (View root : topFirst()) {
                findViews(root, wanted, found);
                findNodes(root, wantedNode, found);
            }
            if (found.size() >= n) {
                if (found.get(n - 1) instanceof View view) {
                    tapView(view, target);
                } else {
                    tapNode((SemanticsNode) found.get(n - 1), target);
                }
                return;
            }
            if (page == 50 || !scrollOn()) {
                throw new IllegalArgumentException("nothing to tap: " + target + (n > 1 ? " " + n : "")
                        + (found.isEmpty() ? " is not shown" : " (only " + found.size() + " shown)"));
            }
            settle();
        }
    }

    private void tapView(View view, String target) throws Exception {
        while (!view.isClickable() && view.getParent() instanceof View parent) {
            view = parent;
        }
        if (!view.isClickable()) {
            throw new IllegalArgumentException("refused: " + target + " does not take taps");
        }
        reach(view, target);
        if (shadowOf(view).getOnTouchListener() == null) {
            view.performClick();
            return;
        }
        // A view that reads the finger itself (a switch with only a touch listener) gets its down and up.
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        long down = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(down, down, action, shown.exactCenterX(),
                    shown.exactCenterY(), 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /**
     * Refuses, saying why, a view that a user cannot reach: disabled, of no size, off the screen, under a dialog or
     * covered by another view. One inside a scrolling container is scrolled into view first.
     */
    private void reach(View view, String target) throws Exception {
        if (!view.isEnabled()) {
            throw new IllegalArgumentException("refused: " + target + " is disabled");
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new IllegalArgumentException("refused: " + target + " has no size");
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        settle();
        Rect shown = new Rect();
        if (!view.getGlobalVisibleRect(shown) || shown.isEmpty()) {
            throw new IllegalArgumentException("refused: " + target + " is off the screen");
        }
        onTop(view.getRootView(), target);
        View hit = null;
        for (int i = 1; i < 16 && !isWithin(hit, view); i++) {
            hit = hit(view.getRootView(), shown.left + shown.width() * (i % 4 + 1) / 5, shown.top + shown.height() * (i / 4 + 1) / 5);
        }
        if (!isWithin(hit, view)) {
            throw new IllegalArgumentException("refused: " + target + " is covered by " + (hit == null ? "-" : idName(hit)));
        }
    }

    /**
     * Refuses a target in a window under a dialog or another window that takes every touch (a focusable one without
     * FLAG_NOT_TOUCH_MODAL), as the window manager hands touches.
     */
    private void onTop(View root, String target) {
        for (View above : topFirst()) {
            if (above == root) {
                return;
            }
            int flags = ((WindowManager.LayoutParams) above.getLayoutParams()).flags;
            if ((flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0) {
                List<String> texts = new ArrayList<>();
                collectTexts(above, texts);
                throw new IllegalArgumentException("refused: " + target + " is under a dialog"
                        + (texts.isEmpty() ? "" : " showing \"" + oneLine(texts.get(0)) + "\""));
            }
        }
    }

    /** The view a touch at (x, y) on the screen reaches, as a ViewGroup hands it on: the topmost clickable one. */
    private static View hit(View view, int x, int y) {
        Rect at = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(at) || !at.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup group) {
            List<View> children = new ArrayList<>();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                children.add(group.getChildAt(i));
            }
            children.sort((a, b) -> Float.compare(b.getZ(), a.getZ()));
            for (View child : children) {
                View found = hit(child, x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.isClickable() ? view : null;
    }

    private static boolean isWithin(View view, View ancestor) {
        for (View v = view; v != null; v = v.getParent() instanceof View parent ? parent : null) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }

    private void tapNode(SemanticsNode node, String target) {
        reach(node, target);
        AccessibilityAction<Function0<Boolean>> click = get(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
    }

    /** Refuses, saying why, a Compose node that a user cannot reach: disabled, of no size or off the screen. */
    private void reach(SemanticsNode node, String target) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
            throw new IllegalArgumentException("refused: " + target + " is disabled");
        }
        androidx.compose.ui.geometry.Rect bounds = node.getBoundsInWindow();
        android.util.DisplayMetrics screen = app.getResources().getDisplayMetrics();
        if (bounds.getWidth() <= 0 || bounds.getHeight() <= 0 || bounds.getRight() <= 0 || bounds.getBottom() <= 0
                || bounds.getLeft() >= screen.widthPixels || bounds.getTop() >= screen.heightPixels) {
            throw new IllegalArgumentException("refused: " + target + " has no size or is off the screen");
        }
    }

    /** Drags a shown view sideways (or up or down) by most of its size with a finger's touch events, as a user swipes it. */
    private void swipe(String target, String direction) throws Exception {
        List<Object> found = new ArrayList<>();
        for (View root : topFirst()) {
            findViews(root, v -> target.equals(idName(v)), found);
        }
        Rect shown = new Rect();
        if (found.isEmpty() || !((View) found.get(0)).getGlobalVisibleRect(shown) || shown.isEmpty()) {
            throw new IllegalArgumentException("nothing to swipe: " + target + " is not on the screen");
        }
        View root = ((View) found.get(0)).getRootView();
        boolean vertical = direction.equals("up") || direction.equals("down"), back = direction.equals("left") || direction.equals("up");
        float size = vertical ? shown.height() : shown.width(), at = vertical ? shown.exactCenterX() : shown.exactCenterY();
        float from = (vertical ? shown.top : shown.left) + size * (back ? 0.9f : 0.1f), by = (back ? -0.7f : 0.7f) * size;
        long down = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN
                    : i == 11 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                    action, vertical ? at : from + by * Math.min(i, 10) / 10, vertical ? from + by * Math.min(i, 10) / 10 : at, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
        }
        settle();
    }

    /** Scrolls each shown scrolling container of the top window on by most of a screen; false when none moved. */
    private boolean scrollOn() {
        List<View> windows = topFirst();
        if (windows.isEmpty()) {
            return false;
        }
        List<Object> scrolling = new ArrayList<>();
        findViews(windows.get(0), v -> (v instanceof ScrollView || v instanceof NestedScrollView
                || v instanceof RecyclerView) && v.canScrollVertically(1), scrolling);
        for (Object container : scrolling) {
            View view = (View) container;
            if (view instanceof RecyclerView list) {
                list.scrollBy(0, view.getHeight() * 3 / 4);
            } else {
                view.scrollBy(0, view.getHeight() * 3 / 4);
            }
        }
        return !scrolling.isEmpty();
    }

    private void back() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                dialogs.get(i).onBackPressed();
                return;
            }
        }
        stack.peek().get().onBackPressed();
    }

    /**
     * Delivers a push message as Google Play services does: a high-priority broadcast that the messaging library's
     * receiver part hands on, starting the manifest's messaging service (settle() runs the started service).
     */
    private void push(String file) throws Exception {
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        for (var entry : JsonParser.parseString(Files.readString(Path.of(file))).getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            message.putExtra(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        new FcmBroadcastProcessor(app).process(message);
        settle();
    }

    /**
     * Taps a posted notification as the system does: sends its content intent, and removes it if it auto-cancels. One
     * still on its way (posted from a background thread) is waited for up to 10 s, as a user waits for it.
     */
    private void tapNotification(String text) throws Exception {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        for (int i = 0; i < 200 && java.util.Arrays.stream(manager.getActiveNotifications())
                .noneMatch(p -> text == null || notificationText(p.getNotification()).contains(text)); i++) {
            waitFor(50);
        }
        StatusBarNotification[] posted = manager.getActiveNotifications();
        for (int i = posted.length - 1; i >= 0; i--) {
            Notification notification = posted[i].getNotification();
            if (text == null || notificationText(notification).contains(text)) {
                if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                    manager.cancel(posted[i].getTag(), posted[i].getId());
                }
                notification.contentIntent.send();
                settle();
                return;
            }
        }
        throw new IllegalArgumentException("no notification" + (text == null ? "" : " showing " + text));
    }

    private static String notificationText(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
                + notification.extras.getCharSequence(Notification.EXTRA_TEXT);
    }

    /** Lets ms pass, in slices: the main looper's clock, and real time for the app's background threads. */
    private void waitFor(long ms) throws Exception {
        for (long done = 0; done < ms; done += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Math.min(50, ms - done), TimeUnit.MILLISECONDS);
            settle();
        }
    }

    // ---- activities

    /** Runs a frame's time on the main looper, opens the activities the app started and closes the finished ones. */
    private void settle() throws Exception {
        for (boolean changed = true; changed; ) {
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
            changed = false;
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; changed = true) {
                open(next);
            }
            for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; changed = true) {
                startService(next);
            }
            ActivityController<? extends Activity> top = stack.peek();
            deliverResults();
            changed |= stack.removeIf(c -> {
                if (!c.get().isFinishing()) {
                    return false;
                }
                c.close();
                return true;
            });
            if (top != stack.peek() && !stack.isEmpty()) {
                stack.peek().restart().resume().topActivityResumed(true);
            }
        }
    }

    /** A finishing activity that was started for a result hands its result to the one below it, as the system does. */
    private void deliverResults() {
        List<ActivityController<? extends Activity>> activities = new ArrayList<>(stack);
        for (int i = 0; i + 1 < activities.size(); i++) {
            Activity finished = activities.get(i).get();
            if (finished.isFinishing()) {
                try {
                    shadowOf(activities.get(i + 1).get()).receiveResult(finished.getIntent(),
                            shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started without asking for a result: nothing to hand on
                }
            }
        }
    }

    private void open(Intent intent) throws Exception {
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            askForPermissions();
            return;
        }
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
                Intent chosen = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
                System.out.println("(the app starts something outside it: " + intent + (chosen == null ? "" : " for " + chosen) + ")");
                picking = stack.isEmpty() ? null : stack.peek().get();
                pickIntent = intent;
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        System.out.println("(the app starts " + component.getClassName() + ")");
        Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        int flags = intent.getFlags();
        intent.setComponent(component);
        // CLEAR_TOP closes the activities above an open one of the type; SINGLE_TOP hands the intent to it.
        boolean topStopped = false;
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && stack.stream().anyMatch(c -> c.get().getClass() == type)) {
            while (stack.peek().get().getClass() != type) {
                stack.pop().close();
                topStopped = true;
            }
            if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0) {
                stack.pop().close();
                topStopped = true;
            } else if (topStopped) {
                stack.peek().newIntent(intent).restart().resume().topActivityResumed(true);
                return;
            }
        }
        if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 && !topStopped && !stack.isEmpty()
                && stack.peek().get().getClass() == type) {
            stack.peek().pause().newIntent(intent).resume();
            return;
        }
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            stack.forEach(ActivityController::close);
            stack.clear();
        } else if (!stack.isEmpty() && !topStopped) {
            stack.peek().pause().stop();
        }
        stack.push(Robolectric.buildActivity(type, intent).setup());
    }

    /** The activities whose permission request waits for the user's answer (allow or deny), newest first. */
    private final Deque<Activity> asking = new ArrayDeque<>();

    /**
     * The top activity asks for permissions: the system's dialog asks the user about those the manifest declares and
     * refuses the others unasked (with no dialog when none is declared).
     */
    private void askForPermissions() throws Exception {
        Activity activity = stack.peek().get();
        List<String> names = List.of(shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        asking.push(activity);
        if (names.stream().noneMatch(declaredPermissions()::contains)) {
            System.out.println("(the system refuses " + names + " unasked: the manifest does not declare them)");
            answer(false);
        } else {
            System.out.println("(the app asks for " + names + ": allow or deny answers)");
        }
    }

    /**
     * Answers the newest pending permission request as a user does in the system's dialog: allow grants the requested
     * permissions that the manifest declares, deny grants none; the asking activity gets the result.
     */
    private void answer(boolean allow) throws Exception {
        if (asking.isEmpty()) {
            throw new IllegalArgumentException("no permission request waits for an answer");
        }
        Activity activity = asking.pop();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        List<String> declared = declaredPermissions();
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            String permission = request.requestedPermissions[i];
            if (allow && declared.contains(permission)) {
                shadowOf(app).grantPermissions(permission);
            }
            results[i] = app.checkSelfPermission(permission);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    private List<String> declaredPermissions() throws Exception {
        return List.of(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS)
                .requestedPermissions);
    }

    /** The activity that last started an outside activity, and that intent: a pick that may wait for its file. */
    private Activity picking;
    private Intent pickIntent;

    /** Answers the pending pick as the system's picker does: the asking activity gets the chosen file's uri. */
    private void pick(File file) throws Exception {
        if (picking == null || !file.isFile()) {
            throw new IllegalArgumentException(picking == null ? "no pick waits for a file" : "no file " + file);
        }
        shadowOf(picking).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file.getAbsoluteFile())));
        picking = null;
        settle();
    }

    /** Runs a service the app started, as the system does: created, then given the start command. */
    private void startService(Intent intent) throws Exception {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
            if (info == null) {
                System.out.println("(the app starts a service outside it: " + intent + ")");
                return;
            }
            component = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
        }
        System.out.println("(the app starts service " + component.getClassName() + ")");
        Class<? extends Service> type = Class.forName(component.getClassName()).asSubclass(Service.class);
        Robolectric.buildService(type, intent.setComponent(component)).create().startCommand(0, ++startId);
    }

    private int startId;

    // ---- the screen

    /** The shown windows: the top activity's, and dialogs and popups over it. */
    private List<View> windows() {
        List<View> windows = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            boolean behind = stack.stream().skip(1).anyMatch(c -> c.get().getWindow().getDecorView() == root);
            if (root != null && root.isShown() && !behind) {
                windows.add(root);
            }
        }
        return windows;
    }

    private List<View> topFirst() {
        List<View> windows = windows();
        Collections.reverse(windows);
        return windows;
    }

    private void show(int n, String step) throws Exception {
        StringBuilder screen = new StringBuilder("=== " + n + ": " + step + "\n");
        if (stack.isEmpty()) {
            screen.append("(no activity)\n");
        } else {
            Activity activity = stack.peek().get();
            screen.append("activity ").append(activity.getClass().getName()).append('\n');
            if (activity instanceof FragmentActivity fragments) {
                fragments(fragments.getSupportFragmentManager().getFragments(), "  ", screen);
            }
        }
        for (StatusBarNotification posted : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            screen.append("notification \"").append(oneLine(notificationText(posted.getNotification()))).append("\"\n");
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            screen.append("toast \"").append(oneLine(String.valueOf(ShadowToast.getTextOfLatestToast()))).append("\"\n");
        }
        List<View> windows = windows();
        for (View root : windows) {
            screen.append("window ").append(root.getClass().getSimpleName()).append('\n');
            views(root, "  ", screen);
        }
        System.out.print(screen);
        File png = new File(out, String.format("%02d.png", n));
        if (!windows.isEmpty()) {
            View first = windows.get(0);
            Bitmap bitmap = Bitmap.createBitmap(first.getWidth(), first.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            for (View root : windows) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
                if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb(params.dimAmount, 0, 0, 0));
                }
                Rect at = new Rect();
                Gravity.apply(params.gravity, root.getWidth(), root.getHeight(), new Rect(0, 0, bitmap.getWidth(),
                        bitmap.getHeight()), params.x, params.y, at);
                canvas.save();
                canvas.translate(at.left, at.top);
                root.draw(canvas);
                canvas.restore();
            }
            try (FileOutputStream file = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
            }
            System.out.println("png " + png.getPath());
        }
    }

    private int toasts;

    private static void fragments(List<Fragment> list, String indent, StringBuilder screen) {
        for (Fragment fragment : list) {
            if (fragment.isVisible()) {
                screen.append(indent).append("fragment ").append(fragment.getClass().getName()).append('\n');
                fragments(fragment.getChildFragmentManager().getFragments(), indent + "  ", screen);
            }
        }
    }

    /** Each shown view that has an id or a text: id name, type, text; and the Compose nodes inside. */
    private static void views(View view, String indent, StringBuilder screen) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        String id = idName(view);
        CharSequence text = view instanceof TextView t && t.length() > 0 ? t.getText() : null;
        CharSequence hint = view instanceof TextView t && t.length() == 0 ? t.getHint() : null;
        boolean listed = id != null || text != null || hint != null;
        if (listed) {
            screen.append(indent).append(id == null ? "-" : id).append(' ').append(view.getClass().getSimpleName());
            if (text != null) {
                screen.append(" \"").append(oneLine(text)).append('"');
            } else if (hint != null) {
                screen.append(" hint \"").append(oneLine(hint)).append('"');
            }
            screen.append('\n');
        }
        if (view instanceof ViewRootForTest compose) {
            nodes(compose.getSemanticsOwner().getRootSemanticsNode(), indent + "  ", screen);
        } else if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                views(group.getChildAt(i), listed ? indent + "  " : indent, screen);
            }
        }
    }

    private static void nodes(SemanticsNode node, String indent, StringBuilder screen) {
        SemanticsConfiguration c = node.getConfig();
        String tag = get(c, SemanticsProperties.INSTANCE.getTestTag());
        List<String> texts = texts(c);
        boolean listed = tag != null || !texts.isEmpty();
        if (listed) {
            screen.append(indent).append(tag == null ? "-" : tag).append(" compose");
            if (c.contains(SemanticsActions.INSTANCE.getOnClick())) {
                screen.append(" clickable");
            }
            for (String text : texts) {
                screen.append(" \"").append(oneLine(text)).append('"');
            }
            screen.append('\n');
        }
        for (SemanticsNode child : node.getChildren()) {
            nodes(child, listed ? indent + "  " : indent, screen);
        }
    }

    // ---- lookups

    private static String idName(View view) {
        if (view.getId() <= 0) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** Each shown view under view that wanted accepts, in tree order. */
    private static void findViews(View view, Predicate<View> wanted, List<Object> found) {
        if (!view.isShown()) {
            return;
        }
        if (wanted.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                findViews(group.getChildAt(i), wanted, found);
            }
        }
    }

    /** Each Compose node under view that wanted accepts. */
    private static void findNodes(View view, Predicate<SemanticsConfiguration> wanted, List<Object> found) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof ViewRootForTest compose) {
            Deque<SemanticsNode> nodes = new ArrayDeque<>(List.of(compose.getSemanticsOwner().getRootSemanticsNode()));
            while (!nodes.isEmpty()) {
                SemanticsNode node = nodes.poll();
                if (wanted.test(node.getConfig())) {
                    found.add(node);
                }
                nodes.addAll(node.getChildren());
            }
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                findNodes(group.getChildAt(i), wanted, found);
            }
        }
    }

    private static <T> T get(SemanticsConfiguration c, SemanticsPropertyKey<T> key) {
        return c.contains(key) ? c.get(key) : null;
    }

    private static List<String> texts(SemanticsConfiguration c) {
        List<String> texts = new ArrayList<>();
        List<AnnotatedString> text = get(c, SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            text.forEach(t -> texts.add(t.getText()));
        }
        AnnotatedString editable = get(c, SemanticsProperties.INSTANCE.getEditableText());
        if (editable != null) {
            texts.add(editable.getText());
        }
        return texts;
    }

    private static String oneLine(CharSequence text) {
        return text.toString().replace("\n", "\\n");
    }
}
