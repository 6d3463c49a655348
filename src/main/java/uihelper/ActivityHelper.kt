// Missing class written from its callers (IMClientManager, TargetIMManager): the message configuration handed to the IM
// client; like NoOpCallback for pushes, it sets nothing, so the client keeps its default message options.
package uihelper

class ActivityHelper
