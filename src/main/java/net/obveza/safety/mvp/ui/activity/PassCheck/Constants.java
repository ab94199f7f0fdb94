/*
 * A zip suffix and two folder paths on external storage, a base folder and its hot-update
 * subfolder, fixed once when the class loads.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import android.os.Environment;

public class Constants {

   public final static String UXUE_TEMP_FILE_SUFFIX = ".zip";
   public final static String MAIN_FILE_PATH = Environment.getExternalStorageDirectory()+"/com.ycx.downloadZip/";
   public final static String BLACKTECH_HOT_UPDATE_FILE_PATH = MAIN_FILE_PATH+"hot_update_file/";
   
}
