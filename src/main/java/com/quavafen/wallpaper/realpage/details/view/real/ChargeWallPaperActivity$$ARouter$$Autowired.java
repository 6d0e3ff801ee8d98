/*
 * Copies launch extras from the activity's Intent into its @Autowired fields when
 * ARouter.getInstance().inject is called on a ChargeWallPaperActivity. Int and boolean reads pass
 * the field's current value as the fallback, so the field initializers act as defaults. String
 * reads have no fallback.
 */
package com.quavafen.wallpaper.realpage.details.view.real;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.step_obraren.StringDecryptor;

public class ChargeWallPaperActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target passed in must be a ChargeWallPaperActivity, or this cast throws
        // ClassCastException.
        ChargeWallPaperActivity substitute = (ChargeWallPaperActivity)target;
        // If the extra is missing, the value already in entryType (-1 from its initializer) is
        // kept.
        substitute.entryType = substitute.getIntent().getIntExtra(StringDecryptor.decrypt(""), substitute.entryType);
        // getStringExtra returns null when the extra is absent, so sourceTag becomes null rather
        // than keeping an earlier value.
        substitute.sourceTag = substitute.getIntent().getStringExtra(StringDecryptor.decrypt(""));
        substitute.categoryId = substitute.getIntent().getIntExtra(StringDecryptor.decrypt(""), substitute.categoryId);
        substitute.targetPosition = substitute.getIntent().getIntExtra(StringDecryptor.decrypt(""), substitute.targetPosition);
        substitute.pageNumber = substitute.getIntent().getIntExtra(StringDecryptor.decrypt(""), substitute.pageNumber);
        substitute.recordId = substitute.getIntent().getIntExtra(StringDecryptor.decrypt(""), substitute.recordId);
        // Unlike the int fields, sourceKey loses its "" initializer and becomes null when the
        // Intent lacks this extra.
        substitute.sourceKey = substitute.getIntent().getStringExtra(StringDecryptor.decrypt(""));
        substitute.displayMode = substitute.getIntent().getIntExtra(StringDecryptor.decrypt(""), substitute.displayMode);
        substitute.loadMode = substitute.getIntent().getIntExtra(StringDecryptor.decrypt(""), substitute.loadMode);
        substitute.launchMode = substitute.getIntent().getIntExtra(StringDecryptor.decrypt(""), substitute.launchMode);
        // With no extra present, showCallSetting stays true, so the call-setting controls are
        // shown by default.
        substitute.showCallSetting = substitute.getIntent().getBooleanExtra(StringDecryptor.decrypt(""), substitute.showCallSetting);
    }
}
