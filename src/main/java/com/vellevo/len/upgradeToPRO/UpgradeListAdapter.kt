/*
 * Adapts a fixed list of upgrade items to a RecyclerView. Each item's type is its view type, which
 * selects one of the three layouts the caller supplies. Binding sets the text and, when the layout
 * has an image view, the image.
 */
package com.vellevo.len.upgradeToPRO

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellevo.len.R

/** Shows the upgrade items, each in the layout of its type: 0 title, 1 text, 2 image and text. */
class UpgradeListAdapter(
    private val items: List<UpgradeItem>,
    private val context: Context,
    private val titleLayout: Int,
    private val textLayout: Int,
    private val imageTextLayout: Int
) : RecyclerView.Adapter<UpgradeListAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.upgrade_text)
        /**
         * This is null when the inflated layout has no upgrade_image view, and binding then leaves
         * the image alone.
         */
        val image: ImageView? = view.findViewById(R.id.upgrade_image)
    }

    override fun getItemViewType(position: Int) = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = when (viewType) {
            0 -> titleLayout
            1 -> textLayout
            else -> imageTextLayout
        }
        return ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = items[position].text
        holder.image?.setImageResource(items[position].drawableId)
    }

    override fun getItemCount() = items.size
}
