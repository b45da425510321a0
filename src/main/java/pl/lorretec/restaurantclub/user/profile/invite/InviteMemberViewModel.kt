/*
 * Calls fetch() in init with a Unit request, since the lookup takes no parameters. Each response
 * emitted by the inherited subject is mapped to its code field and exposed as LiveData.
 */
package pl.lorretec.restaurantclub.user.profile.invite

import androidx.lifecycle.LiveData
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.utils.arch.RxFetchingViewModel
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class InviteMemberViewModel(
    useCase: UseCase<Unit, MyInvitationCodeResponse>
) : RxFetchingViewModel<Unit, MyInvitationCodeResponse>(useCase) {

    val code: LiveData<String> = subject.map {
        it.code
    }.toLiveData()

    override val request: Unit = Unit

    init {
        fetch()
    }
}
