/*
 * Fills the remote-side merge screen: init copies the AccountMerge nickname, picture and gender
 * into the title, progress and success texts, and observeData copies the same three properties of
 * the inherited user into the fail, hint and button texts.
 */
package tw.com.prinevia.ridelifegc.ui.auth.merge

import tw.com.prinevia.ridelifegc.model.auth.AccountMerge
import tw.com.prinevia.ridelifegc.model.auth.RealmUserDataAccess
import tw.com.prinevia.ridelifegc.model.auth.UserModel

class RemoteMergeViewModel(remoteUserModel: UserModel,localUserModel: RealmUserDataAccess, mAccountMerge: AccountMerge) : AccountMergeViewModel(remoteUserModel, localUserModel){
    private val accountMerge = mAccountMerge
    override fun observeData(){
        mutableFailText.setValue(user.nickname)
        mutableHintText.setValue(user.picture)
        mutableButtonText.setValue(user.gender)
    }

    override fun init() {
        mutableTitleText.setValue(accountMerge.nickname)
        mutableProgressText.setValue(accountMerge.picture)
        mutableSuccessText.setValue(accountMerge.gender)
    }

    /**
     * The merge type is read from the AccountMerge id, while the login type comes from the
     * inherited user's userId; LocalMergeViewModel pairs them the other way round.
     */
    override fun getMergeType(): Int {
        return accountMerge.id
    }

    override fun getLoginType(): Int {
        return user.userId
    }


}
