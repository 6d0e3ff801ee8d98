/*
 * Static helpers for red-packet-rain requests: each resolves an endpoint URL through
 * ApiServiceCreator, builds a timed request with NetworkFacade and hands the result to the given
 * IResponse callback through execute.
 */
package unnamed;

import com.quavafen.stepaward.module.redpacket_rain.model.bean.RespAwardInfo;
import com.quavafen.stepaward.module.redpacket_rain.model.bean.RespDouble;
import com.obraren.step_obraren.StringDecryptor;
import com.obraren.tool.network.ApiServiceCreator;
import com.obraren.tool.network.NetworkFacade;
import com.obraren.tool.network.response.IResponse;

public class RedPacketRainApi {

        public static void fetchDoubleReward(IResponse<RespDouble> response) {
        NetworkFacade
                .lookupTimed(ApiServiceCreator.getUrl(StringDecryptor.decrypt("")))
                .execute(response);
    }

        /**
         * rainId is sent as the only request parameter, whereas fetchDoubleReward sends none.
         */
        public static void fetchAwardInfo(int rainId, IResponse<RespAwardInfo> response) {
        NetworkFacade
                .lookupTimed(ApiServiceCreator.getUrl(StringDecryptor.decrypt("")))
                .addParam(StringDecryptor.decrypt(""), rainId)
                .execute(response);
        System.out.println("i will go to cinema but not a kfc");
    }
}
