package com.template.library.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.LogisticsBean
import app.binding.ItemCardBinding
import app.resources.LayoutIds
import java.util.regex.Pattern

/**
 * Builds logistics timeline rows. The first row shows leftIcon and every later row shows
 * rightIcon. The text is green when the status contains 签收 and grey otherwise. Each run of digits
 * and dashes in the status becomes a blue, un-underlined link that opens the phone dialer with
 * that text as the number.
 */
class LogisticsAdapter(val ctx: Context) : SimpleDataBindingAdapter<LogisticsBean, ItemCardBinding>(ctx , LayoutIds.logisticsItem, AdapterDiffs.logisticsDiff) {

    override fun onBindItem(
        binding: ItemCardBinding?,
        bean: LogisticsBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.run {
            // Only position 0 shows leftIcon and all other rows show rightIcon, so exactly one of
            // the two icons is visible per row.
            leftIcon.visibility = if(position == 0) View.VISIBLE else View.GONE
            rightIcon.visibility = if(position != 0) View.VISIBLE else View.GONE
            subtitleText.text = bean!!.time
            // bean!! throws for a null bean; both text views get the same colour choice.
            subtitleText.setTextColor(if (bean.status.contains("签收")) Color.parseColor("#FF009F49") else Color.parseColor("#FF9D9D9D"))
            titleText.setTextColor(if (bean.status.contains("签收")) Color.parseColor("#FF009F49") else Color.parseColor("#FF9D9D9D"))
            val status = bean!!.status
            val mSpannableStringBuilder = SpannableString(status)
            // 正则表达式
            val pattern = Pattern.compile("[0-9-]{7,18}")
            // 传入要匹配的字符串
            val matcher = pattern.matcher(status)
            // Each match gets its own span over [start, end), so several numbers in one status are
            // each tappable separately.
            while (matcher.find()) {
                val str = matcher.group()
                mSpannableStringBuilder.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$str"))
                        // FLAG_ACTIVITY_NEW_TASK lets ctx start the dialer even when it is not an
                        // Activity context.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        ctx.startActivity(intent)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#FF316EE7") //设置文字颜色
                        ds.isUnderlineText = false //去掉下划线
                    }
                }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            titleText.text = mSpannableStringBuilder
            // Without LinkMovementMethod, the ClickableSpans would still be drawn but would not
            // receive taps.
            titleText.movementMethod = LinkMovementMethod.getInstance() //开始响应点击事件
        }
    }

}
