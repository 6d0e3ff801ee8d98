package net.zalrelin;

import android.app.Activity;

import androidx.lifecycle.component.IActivityLifecycle;

import com.obraren.step_obraren.StringDecryptor;

import java.io.Serializable;
import java.util.HashMap;

public class LifecycleProxies implements Serializable {

    //key与类名的映射
    private static HashMap<String, String> classNameMap;

    static {
        classNameMap = new HashMap<>();
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    }

    //通过key获取对应的className
    public static String getClassName(String keyName) {
        return classNameMap.get(keyName);
    }

    //通过className创建实例
    public static IActivityLifecycle getProxy(String className) {
        try {
            Class<?> mClass = Class.forName(className);
            return (IActivityLifecycle) mClass.newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }


    public static boolean isOA(Activity activity) {
        return classNameMap.containsValue(activity.getClass().getName());
    }
}
