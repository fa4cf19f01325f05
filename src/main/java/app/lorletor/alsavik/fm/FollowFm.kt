package app.lorletor.alsavik.fm

/**
 * The users this user follows.
 */
class FollowFm : FollowListFm() {
    override fun liveData() = viewModel.followingLiveData

    /**
     * The offset is the number of users already shown; 0 asks for the first page.
     */
    override fun load(offset: Int) = viewModel.getFollowingList(offset)
}
