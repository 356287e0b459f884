/*
 * Acts on the photo source chosen in a text picker. Position 0 opens the gallery and position 1
 * opens the camera through ImagePicker. Any other position does nothing, and the option text is
 * not used.
 */
package com.daldanor.code.mrfashion.activity;

import com.daldanor.code.mrfashion.component.TextSelectedCallback;
import com.daldanor.code.mrfashion.util.ImagePicker;

final class CommentOptionListener implements TextSelectedCallback {

    final CommentActivity activity;

    CommentOptionListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextSelected(String option, int position) {
        //点击位置为0，则使用图库
        if (position == 0) {
            ImagePicker.openGallery(activity);

            //点击位置为1，则使用相机
        } else if (position == 1) {
            ImagePicker.openCamera(activity);
        }
    }

}
