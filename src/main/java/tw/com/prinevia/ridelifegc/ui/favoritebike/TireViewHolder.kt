/*
 * Keeps a row's binding so the adapter can rebind its variables.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import androidx.recyclerview.widget.RecyclerView
import tw.com.prinevia.ridelifegc.databinding.TireSpecificationBinding

class TireViewHolder(val binding: TireSpecificationBinding): RecyclerView.ViewHolder(binding.root)
