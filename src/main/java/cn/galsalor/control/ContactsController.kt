package cn.galsalor.control

/**
 * 通讯录：团队、部门与员工
 */
class ContactsController : BaseController() {

    override fun onInit() {
        info("Contacts Controller initialized with User ${controlFactory.getAccountController().currentLoginId}")
    }
}
