package cn.galsalor.event

/**
 * The kinds of the SDK's data-change events: each event extends the class of its kind.
 */
abstract class SchoolEvent

abstract class ClusterEvent

abstract class ContactsEvent

abstract class UserEvent

abstract class ImEvent
