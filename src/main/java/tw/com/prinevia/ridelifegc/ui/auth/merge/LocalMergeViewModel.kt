/*
 * Fills the local-side merge screen: init copies the inherited user's nickname, picture and gender
 * into the title, progress and success texts, and observeData copies the same three AccountMerge
 * properties into the fail, hint and button texts.
 */
package tw.com.prinevia.ridelifegc.ui.auth.merge

import tw.com.prinevia.ridelifegc.model.auth.AccountMerge
import tw.com.prinevia.ridelifegc.model.auth.RealmUserDataAccess
import tw.com.prinevia.ridelifegc.model.auth.UserModel

class LocalMergeViewModel(remoteUserModel: UserModel,localUserModel: RealmUserDataAccess, mAccountMerge: AccountMerge) : AccountMergeViewModel(remoteUserModel, localUserModel){
    private val accountMerge = mAccountMerge
    override fun observeData(){
        mutableFailText.setValue(accountMerge.nickname)
        mutableHintText.setValue(accountMerge.picture)
        mutableButtonText.setValue(accountMerge.gender)
    }

    override fun init() {
        mutableTitleText.setValue(user.nickname)
        mutableProgressText.setValue(user.picture)
        mutableSuccessText.setValue(user.gender)
    }

    /**
     * The merge type is read from the inherited user's userId, while the login type comes from the
     * AccountMerge id; RemoteMergeViewModel uses the reverse pairing.
     */
    override fun getMergeType(): Int {
        return user.userId
    }

    override fun getLoginType(): Int {
        return accountMerge.id
    }
}
