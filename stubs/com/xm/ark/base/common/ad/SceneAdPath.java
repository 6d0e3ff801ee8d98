// Stand-in for the ad SDK's (com.xm.ark) Parcelable ad attribution path.
package com.xm.ark.base.common.ad;

import android.os.Parcel;
import android.os.Parcelable;

public class SceneAdPath implements Parcelable {
    private String activitySource;

    public SceneAdPath() {
    }

    public void setActivitySource(String activitySource) {
        this.activitySource = activitySource;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activitySource);
    }

    public static final Creator<SceneAdPath> CREATOR = new Creator<SceneAdPath>() {
        @Override
        public SceneAdPath createFromParcel(Parcel in) {
            SceneAdPath path = new SceneAdPath();
            path.activitySource = in.readString();
            return path;
        }

        @Override
        public SceneAdPath[] newArray(int size) {
            return new SceneAdPath[size];
        }
    };
}
