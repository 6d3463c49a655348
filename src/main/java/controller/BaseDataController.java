// Missing base class of the FaceUnity data controllers (body beauty, makeup, props); they call none of its members.
package controller;

public abstract class BaseDataController {
}
