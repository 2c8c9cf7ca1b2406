package androidx.core.app;

public abstract class MyJobIntentService extends JobIntentService {
    // returns null instead of crashing when dequeuing work fails
    @Override
    public JobIntentService.GenericWorkItem dequeueWork() {
        try {
            return super.dequeueWork();
        } catch (Exception e){
            return null;
        }
    }
}
