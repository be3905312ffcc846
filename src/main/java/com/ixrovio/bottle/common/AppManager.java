package com.ixrovio.bottle.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixrovio.bottle.manager.LoginManager;
import com.ixrovio.bottle.module.login.view.LoginActivity;

import java.util.ArrayList;

/**
 * The stack of open activities; BaseLifeCycleActivity adds each in onCreate and removes it in onDestroy.
 * Reached as AppManager.instance and AppManager.getInstance().
 */
public class AppManager {

    public static AppManager instance = new AppManager();

    private final ArrayList<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /**
     * Signs out: the stored login goes, every screen closes and the login screen opens on its own.
     */
    public void relogin(Context context) {
        LoginManager.INSTANCE.setToken("");
        LoginManager.INSTANCE.setUid("");
        LoginManager.INSTANCE.setIsVip(false);
        finishAllActivity();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
