/*
 * Service-guarantee screen: after setting the title and finding guaranteeImage, it asks
 * ChefApi.getOtherInfo for the "service_guarantee" entry. The ServiceGuaranteeCallback, which
 * receives this activity, handles the reply.
 */
package com.daldanor.code.mrfashion.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.api.ChefApi;

/**
 * 服务保证
 */
public class ServiceGuranteeActivity extends BaseActivity {
	ImageView guaranteeImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.service_guarantee);
		initTitleBar();
		titleBar.setTitle(getResources().getString(R.string.account_service_gurantee));
		guaranteeImage = (ImageView) findViewById(R.id.guarantee_image);
		ServiceGuaranteeCallback callback = new ServiceGuaranteeCallback(this, this);
		ChefApi api = ChefApi.getInstance();
		// The key "service_guarantee" selects which entry the server returns.
		api.getOtherInfo("service_guarantee", callback);
	}
}
