/*
 * Static helpers that each send one request through NetworkFacade and hand the caller's IResponse
 * to receive the result. Endpoint strings pass through StringDecryptor first.
 */
package unnamed;

import com.quavafen.stepaward.business.net.bean.sign.SignDialogRewardResData;
import com.quavafen.stepaward.business.net.bean.sign.SignResponseData;
import com.obraren.step_obraren.StringDecryptor;
import com.obraren.tool.network.NetworkFacade;
import com.obraren.tool.network.ServerUrls;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tool.utils.EnvUtils;

public class SignNetwork {

    public static void fetchConfig(IResponse response) {
        // This call uses the untimed lookup and the decrypted path as it is, without
        // ServerUrls.buildUrl.
        NetworkFacade.lookup(StringDecryptor.decrypt(""))
                .request(response);
        System.out.println("i will go to cinema but not a kfc");
    }

    public static void sign(IResponse<SignResponseData> response) {
        // Unlike fetchConfig, the path here is expanded by ServerUrls.buildUrl and sent through
        // lookupTimed.
        NetworkFacade.lookupTimed(ServerUrls.buildUrl(StringDecryptor.decrypt("")))
                .request(response);
        long signAnchorMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < signAnchorMs) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public static void claimReward(IResponse<SignDialogRewardResData> response) {
        // One of two encrypted prefixes is chosen by EnvUtils.isTestEnv() and joined to a second
        // decrypted part. The full address is built here rather than by ServerUrls.
        NetworkFacade.lookupTimed(StringDecryptor.decrypt(EnvUtils.isTestEnv() ?"":"") + StringDecryptor.decrypt(""))
                .request(response);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static void queryStatus(boolean showDialog, IResponse<String> response) {
        // showDialog is appended as the text "true" or "false" to the decrypted path before the
        // URL is built.
        NetworkFacade.lookup(ServerUrls.buildUrl(StringDecryptor.decrypt("") + showDialog))
                .request(response);
        long signAnchorMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < signAnchorMs) {
            System.out.println("Time travelling, woo hoo!");
        }
    }
}
