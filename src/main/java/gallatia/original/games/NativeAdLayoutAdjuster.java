/*
 * Scales both native ad containers so that a 300 by 250 dp view fills an adWidth by adHeight box
 * in design units, then shifts them vertically by offsetY. Both containers are created first if
 * either one is missing.
 */
package gallatia.original.games;

import android.widget.LinearLayout;

/**
	 * 调整原生广告 的尺寸位置
	 *
	 */
class NativeAdLayoutAdjuster implements Runnable{

	private final int designW;
	private final int designH;
	private final int adWidth;
	private final int adHeight;
	private final int offsetY;

	NativeAdLayoutAdjuster(int designW,int designH,int adWidth,int adHeight,int offsetY){
		this.designW=designW;
		this.designH=designH;
		this.adWidth=adWidth;
		this.adHeight=adHeight;
		this.offsetY=offsetY;
	}
	
	@Override
	public void run() {
		
		if(AdManager.adFbNativeViewLayout == null || AdManager.adAmBannerNativeViewLayout == null){  //如果没有原生广告就添加
    		AdManager.initAdNativeView();
    	}
		
		// Design units per dp, so 300 * tScale is the native view's width in design units.
		float tScale = AdManager.getDpTo2DxScale(designW, designH);
        float viewWidthIn2dx = 300 * tScale;
        float viewHeightIn2dx = 250 * tScale;
        // For example, with tScale 2 the view is 600 by 500 units, and an ad box of 300 by 250
        // gives a scale of 0.5 on both axes.
        float viewScaleX = adWidth / viewWidthIn2dx;
        float viewScaleY = adHeight / viewHeightIn2dx;
        GameUtils.log_v("NativeSmallAd","tScale is"+tScale+" viewWidthIn2dx"+viewWidthIn2dx+" viewHeightIn2dx"+viewHeightIn2dx+" viewScaleX"+viewScaleX+" viewScaleY"+viewScaleY);
        
        AdManager.adFbNativeViewLayout.setScaleX(viewScaleX);
        AdManager.adFbNativeViewLayout.setScaleY(viewScaleY);
        AdManager.adAmBannerNativeViewLayout.setScaleX(viewScaleX);
        AdManager.adAmBannerNativeViewLayout.setScaleY(viewScaleY);
        
        int top = 0;
        int bottom = 0;
        
        float dpToPix=AdManager.activity.getResources().getDisplayMetrics().density;
        
        // A positive offsetY becomes a bottom margin and any other value a top margin. Units
        // divided by tScale give dp, and dp times density give pixels: offsetY 100, tScale 2 and
        // density 3 give a bottom margin of 150.
        if (offsetY > 0) {
            bottom = (int) ((offsetY / tScale) * dpToPix);
        } else {
            top = (int) ((-offsetY / tScale) * dpToPix);
        }
        
        GameUtils.log_v("NativeSmallAd","bottom is"+bottom+" top is"+top);
        
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, top, 0, bottom);
		
        AdManager.adFbNativeViewLayout.setLayoutParams(params);
        AdManager.adAmBannerNativeViewLayout.setLayoutParams(params);
        
	}
	
}
