/*
 * Begins a fragment transaction, runs a builder block on it and commits it in one call; the block
 * must return the transaction to be committed.
 */
package tw.com.prinevia.ridelifegc.util2

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

inline fun FragmentManager.inTransaction(block : FragmentTransaction.() -> FragmentTransaction) {
    beginTransaction().block().commit()
}

inline fun FragmentManager.inTransactionAllowingStateLoss(block : FragmentTransaction.() -> FragmentTransaction) {
    // Unlike commit, this does not throw when the host state is already saved, but the change may
    // be lost on restore.
    beginTransaction().block().commitAllowingStateLoss()
}
