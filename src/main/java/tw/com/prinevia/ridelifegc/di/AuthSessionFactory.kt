package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.model.auth.UserModel

object AuthSessionFactory : Function2<o.e.b.n.a, o.e.b.k.a, UserModel> {
    /**
     * Both arguments are ignored; every call returns a new UserModel.
     */
    override fun invoke(p1: o.e.b.n.a, p2: o.e.b.k.a): UserModel =
        UserModel()
}
