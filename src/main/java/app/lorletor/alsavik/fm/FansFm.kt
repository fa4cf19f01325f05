package app.lorletor.alsavik.fm

/**
 * The users who follow this user.
 */
class FansFm : FollowListFm() {
    override fun liveData() = viewModel.fansLiveData

    /**
     * The offset is the number of users already shown; 0 asks for the first page.
     */
    override fun load(offset: Int) = viewModel.getFansList(offset)
}
