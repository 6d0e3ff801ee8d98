/*
 * Interface constants built when the interface loads: the external storage root and an app
 * directory beneath it.
 */
package unnamed;

import android.os.Environment;

import com.obraren.step_obraren.StringDecryptor;

import java.io.File;

public interface StoragePaths {

    String externalRoot = Environment.getExternalStorageDirectory().getPath();

    String appDir = externalRoot + File.separator + StringDecryptor.decrypt("");

}
