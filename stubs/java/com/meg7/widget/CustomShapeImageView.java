/*
 * Stand-in for CustomShapeImageView: an ImageView that shows its image in its shape, a circle
 * filling the view.
 */
package com.meg7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.widget.ImageView;

public class CustomShapeImageView extends ImageView {
	private final Path shape = new Path();

	public CustomShapeImageView(Context context) {
		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		shape.reset();
		shape.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
		canvas.save();
		canvas.clipPath(shape);
		super.onDraw(canvas);
		canvas.restore();
	}
}
