/*
 * Application singleton that keeps the registered activities and a current FragmentActivity, and
 * does startup work in onCreate. instance is assigned only in onCreate, so getInstance returns
 * null before that runs. onCreate prepares a MrFashion folder on external storage, writes the
 * bundled logo there as a JPEG, initializes sharing and Singleton, and starts JPush when the push
 * preference is on. finishAllActivities and exitApp both finish every registered activity and
 * clear AppGlobals.currentUser, and exitApp also ends the process.
 */
package com.daldanor.code.mrfashion;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;

import cn.jpush.android.api.JPushInterface;

import com.daldanor.code.mrfashion.core.Singleton;
import com.daldanor.code.mrfashion.share.ShareHelper;
import com.daldanor.code.mrfashion.util.ConfigPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MrFashionApplication extends Application {
    private List<Activity> activities = new ArrayList<Activity>();
    private static MrFashionApplication instance;

    public static MrFashionApplication getInstance() {
        return instance;
    }

    /**
     * The contains check keeps each activity in the list at most once, so finish is called once
     * per activity.
     */
    public void registerActivity(Activity activity) {
        if (!activities.contains(activity))
            activities.add(activity);
    }

    /** Called when an activity is destroyed, so the list keeps only live ones. */
    public void unregisterActivity(Activity activity) {
        activities.remove(activity);
    }

    private FragmentActivity currentFragmentActivity;


    public void setCurrentFragmentActivity(FragmentActivity currentFragmentActivity) {
        this.currentFragmentActivity = currentFragmentActivity;
    }

    /**
     * Finishes every registered activity but leaves them in the list; clearing currentUser logs
     * the user out of the shared globals.
     */
    public void finishAllActivities() {
        for (Activity activity : activities) {
            activity.finish();
        }
        AppGlobals.currentUser = null;
    }

    private String storageDir;

    public String getStorageDir() {
        return storageDir;
    }

    public void exitApp() {
        for (Activity activity : activities) {
            activity.finish();
        }
        AppGlobals.currentUser = null;
        // The process ends right after the finish calls, so nothing after this line runs.
        System.exit(0);
    }

    public FragmentActivity getCurrentFragmentActivity() {
        return currentFragmentActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code run later in this method and any later caller can reach the
        // application through getInstance.
        instance = this;
        // While not_first_stall reads false, push is switched on; this method never sets
        // not_first_stall itself.
        if (!ConfigPrefs.getBoolean("not_first_stall"))
            ConfigPrefs.putBoolean("push", true);
        try {
            // storageDir is assigned before anything that can fail, so getStorageDir returns the
            // path even if the later steps throw.
            storageDir = Environment.getExternalStorageDirectory() + "/MrFashion";
            File dir = new File(storageDir);
            if (!dir.exists())
                dir.mkdirs();
            // The PNG asset is decoded and re-encoded as a quality-100 JPEG named mrfashion.jpg,
            // overwriting any earlier copy on every start.
            InputStream is = getAssets().open("logo_new.png");
            File logoFile = new File(storageDir + File.separator + "mrfashion.jpg");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            FileOutputStream out = new FileOutputStream(logoFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ShareHelper.getInstance();
        ShareHelper.initSdk(getApplicationContext());
        Singleton.getInstance();
        Context applicationContext = getApplicationContext();
        // Read after the first-install default above, so on a first install JPush is initialized.
        if (ConfigPrefs.getBoolean("push"))
            JPushInterface.init(applicationContext);
    }
}
