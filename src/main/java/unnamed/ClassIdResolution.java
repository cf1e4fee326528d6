/*
 * Enum of three class-id resolution modes, each carrying an explicit number from 0 to 2 that
 * getNumber returns.
 */
package unnamed;

public enum ClassIdResolution implements ProtoEnum
{
    NONE(0), 
    INTERNAL_TO_CLASS_ID(1), 
    DESC_TO_CLASS_ID(2);
    
    public final int number;
    
    private ClassIdResolution(final int number) {
        this.number = number;
    }
    
    @Override
    public final int getNumber() {
        return this.number;
    }
}
