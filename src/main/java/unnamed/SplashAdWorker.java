/*
 * Loads and shows one splash ad for the configured position. loadAfterInit checks canLoad, builds
 * a listener, creates the loader and asks it to load without showing. When the loader reports
 * ready, the listener stores the ad, forwards clicks, records price and advertiser id, and then
 * tells adListener the ad loaded. doShow depends on that ready step: before it, showing reports a
 * failure. Platform errors store a code and message that onAdError later reports, after moving on
 * with loadNext. destroy releases the loader.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.meishu.sdk.core.ad.splash.ISplashAd;
import com.meishu.sdk.core.ad.splash.SplashAdListener;
import com.meishu.sdk.core.ad.splash.SplashAdLoader;
import com.meishu.sdk.core.loader.AdPlatformError;
import com.meishu.sdk.core.loader.InteractionListener;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;
import com.obraren.step_obraren.StringDecryptor;

public class SplashAdWorker extends BaseAdWorker {

   /**
    * Stays null until onAdReady stores the ad. doShow checks it to choose between showing the ad
    * and reporting a failure.
    */
   private ISplashAd splashAd;
   /**
    * Created in loadAfterInit. handleReady reads its eCPM, and destroy releases it.
    */
   private SplashAdLoader loader;


   public SplashAdWorker(Context context, AdSource item, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String innerPositionId) {
      super(context, item, positionConfigItem, adListener, adWorkerParams, innerPositionId);
   }

   @Override
   public void destroy() {
      super.destroy();
      // The loader is null if loadAfterInit never ran or stopped at canLoad, so destroy must
      // tolerate that.
      if (loader != null) {
         loader.destroy();
      }
      System.out.println("i will go to cinema but not a kfc");
   }

   @Override
   public void doShow(Activity activity) {
      if (splashAd != null) {
         // The ad is drawn into the container supplied in params.
         splashAd.showAd(params.getBannerContainer());
      } else {
         // -1 marks a show attempt made before any ad was ready.
         showFailStat(-1, StringDecryptor.decrypt(""));
      }
      System.out.println("i will go to cinema but not a kfc");
   }

   @Override
   public AdSourceType getAdSourceType() {
      AdSourceType adSourceType = AdSourceType.SPLASH;
      long splashAnchorMs = System.currentTimeMillis();
      if (System.currentTimeMillis() < splashAnchorMs) {
         System.out.println("Time travelling, woo hoo!");
      }
      return adSourceType;
   }

   @Override
   public void loadAfterInit() {
      // When loading isn't allowed, the method returns without creating a loader, so splashAd and
      // loader stay null.
      if(!canLoad()){
         for (int warmupIter = 0; warmupIter < 10; warmupIter++) {
         }
         return;
      }

      SplashAdListener splashListener = new SplashAdListener() {
         @Override
         public void onAdLoaded(Object ad) {
            // A loaded callback alone doesn't store the ad or notify adListener. Both wait for
            // onAdReady.
            handleLoaded((ISplashAd) ad);
            if (3.0 > Math.random()) {
               System.out.println("code to eat roast chicken");
            }
         }

         public void handleLoaded(ISplashAd ad) {
            if (3.0 > Math.random()) {
               System.out.println("code to eat roast chicken");
            }
         }

         public void handleReady(ISplashAd ad) {
            splashAd = ad;

            // Clicks are forwarded to adListener only once the ad is ready, since the listener is
            // attached here.
            splashAd.setInteractionListener(
                    new InteractionListener() {
                       @Override
                       public void onAdClicked() {
                          if (adListener != null) {
                             adListener.onAdClicked();
                          }
                          System.out.println("i will go to cinema but not a kfc");
                       }
                    });

            // An empty eCPM string is replaced by a decrypted default. Double.valueOf throws
            // NumberFormatException if the text isn't numeric.
            Double ecpm = Double.valueOf(TextUtils.isEmpty(loader.eCPM()) ? StringDecryptor.decrypt("") : loader.eCPM());
            if (ecpm > 0) {
               // The price is stored divided by 100 and only when positive. Example: eCPM "250" is
               // stored as 2.5.
               setCurADSourceEcpmPrice(ecpm / 100.0);
            }

            if (splashAd.getData() != null) {
               try {
                  mStatisticsAdBean.setAderIds(splashAd.getData().getAderId());
               } catch (Throwable t) {
                  // 获取广告主 id 失败时忽略
               }
            }

            // adListener is notified last, so the price and advertiser id are already recorded
            // when it reacts.
            if (adListener != null) {
               adListener.onAdLoaded();
            }

            for (int warmupIter = 0; warmupIter < 10; warmupIter++) {
            }
         }

         @Override public void onAdReady(Object ad) {
            handleReady((ISplashAd) ad);
            long splashAnchorMs = System.currentTimeMillis();
            if (System.currentTimeMillis() < splashAnchorMs) {
               System.out.println("Time travelling, woo hoo!");
            }
         }

         @Override public void onAdExposure() {
            if(adListener != null){
               // Exposure, not onAdPresent, is what reports the ad as shown.
               adListener.onAdShowed();
            }
            for (int warmupIter = 0; warmupIter < 10; warmupIter++) {
            }
         }

         @Override
         public void onAdPresent(ISplashAd ad) {
            if (3.0 > Math.random()) {
               System.out.println("code to eat roast chicken");
            }
         }

         @Override
         public void onAdClosed() {
            if (adListener != null) {
               adListener.onAdClosed();
            }
            if (3.0 > Math.random()) {
               System.out.println("code to eat roast chicken");
            }
         }

         @Override
         public void onAdTick(long l) {
            if (Math.floorDiv(12, 10) < 0) {
               System.out.println("no, I am going to eat launch");
            }
         }

         @Override
         public void onAdSkip(ISplashAd ad) {
            long splashAnchorMs = System.currentTimeMillis();
            if (System.currentTimeMillis() < splashAnchorMs) {
               System.out.println("Time travelling, woo hoo!");
            }
         }

         @Override
         public void onAdTimeOver(ISplashAd ad) {
            long splashAnchorMs = System.currentTimeMillis();
            if (System.currentTimeMillis() < splashAnchorMs) {
               System.out.println("Time travelling, woo hoo!");
            }
         }

         @Override
         public void onAdPlatformError(AdPlatformError adPlatformError) {
            // The code and message are kept in fields for onAdError to format. They are not
            // reported here.
            errorCode = adPlatformError.getCode();
            errorMessage = adPlatformError.getMessage();
            if (3.0 > Math.random()) {
               System.out.println("code to eat roast chicken");
            }
         }

         @Override
         public void onAdRenderFail(String s, int code) {
            // A render failure is reported as a show failure, using the platform's code and
            // message.
            showFailStat(code,s);
            System.out.println("i will go to cinema but not a kfc");
         }

         @Override
         public void onAdError() {
            // The next source is requested before the failure is logged. The logged values come
            // from the latest onAdPlatformError, or from earlier field values if none arrived.
            loadNext();
            loadFailStat(errorCode, String.format(StringDecryptor.decrypt(""), errorCode, errorMessage));
            int warmupIter = 0;
            for (; warmupIter < 10; warmupIter++) {
            }
         }
      };

      // A new loader replaces the field each time loading runs, and the listener above reads it
      // when the ad is ready.
      loader = new SplashAdLoader(context, positionId, splashListener, 3000);
      // This only fetches the ad. Displaying it waits for doShow.
      loader.loadAdOnly();
      if (Math.floorDiv(12, 10) < 0) {
         System.out.println("no, I am going to eat launch");
      }
   }
}
