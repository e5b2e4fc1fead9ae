/*
 * Span that draws its text itself and then a horizontal line across it. getSize reserves exactly
 * the measured width of the text. draw paints the text, optionally recolored, then draws a line
 * over the same width at a height set by linePositionRatio. The line uses a copy of the paint, so
 * its color and stroke settings stay off the paint used for the text.
 */
package com.dorratec.novel.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 自定义中间横线
 * 自定义删除线样式，支持设置颜色、线宽和位置
 */
public class CustomStrikethroughSpan extends ReplacementSpan {

    private final float lineHeight;    // 线高（宽度）
    private final int lineColor;       // 线颜色
    private final int textColor;       // 文字颜色（-1 表示不修改）
    private final float linePositionRatio; // 线位置比例（0:基线, 0.5:文字中间, 1:接近顶部）

    /**
     * Keeps the surrounding text color and puts the line at ratio 0.5, halfway up the glyphs.
     */
    public CustomStrikethroughSpan(@ColorInt int lineColor, float lineHeight) {
        this(-1, lineColor, lineHeight, 0.5f);
    }

    public CustomStrikethroughSpan(@ColorInt int textColor, @ColorInt int lineColor, float lineHeight) {
        this(textColor, lineColor, lineHeight, 0.5f);
    }

    public CustomStrikethroughSpan(@ColorInt int textColor, @ColorInt int lineColor, float lineHeight, float linePositionRatio) {
        this.textColor = textColor;
        this.lineColor = lineColor;
        this.lineHeight = lineHeight;
        this.linePositionRatio = linePositionRatio;
    }

    /**
     * fm is not changed, so the line's vertical metrics stay those of the surrounding text.
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // 返回文本宽度
        return (int) paint.measureText(text, start, end);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        // 1. 绘制原始文字
        if (textColor != -1)
            paint.setColor(textColor);
        canvas.drawText(text, start, end, x, y, paint);

        // 2. 绘制删除线
        Paint linePaint = new Paint(paint);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineHeight);
        linePaint.setStyle(Paint.Style.FILL); // 线条样式
        linePaint.setAntiAlias(true); // 抗锯齿

        // Measured with the same paint as getSize, so the line spans exactly the drawn text.
        float textWidth = paint.measureText(text, start, end);
        // ascent is negative and descent positive, so their sum times the ratio moves up from
        // baseline y; for example ascent -40, descent 10 and ratio 0.5 give y - 15.
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();

        // 计算线在文字中的垂直位置
        float lineY = y + (fmi.ascent + fmi.descent) * linePositionRatio;

        // 绘制水平线（从文字起始点到结束点）
        canvas.drawLine(x, lineY, x + textWidth, lineY, linePaint);
    }
}
