/*
 * Supplies the token straight from a repository getter, passing null through unchanged.
 */
package pl.lorretec.restaurantclub.user.token

import pl.lorretec.restaurantclub.datasource.RepositoryGetter
import pl.lorretec.restaurantclub.user.Token

class RepositoryTokenProvider(private val repositoryGetter: RepositoryGetter<Token>): TokenProvider {

    /**
     * Every read calls the getter again.
     */
    override val token: Token?
        get() = repositoryGetter.get()
}
