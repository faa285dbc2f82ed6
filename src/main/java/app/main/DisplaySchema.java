/*
 * Display formats whose labels are templates built from the SchemaPlaceholder tokens. For example,
 * RECEIVER_PROTOCOL_DEVICE has the label "%RECEIVER% (%PROTOCOL%, %DEVICE%)". Both enums return
 * their label from toString, so string concatenation and list displays show the template, not the
 * constant name.
 */
package app.main;

public enum DisplaySchema {
	RECEIVER(SchemaPlaceholder.RECEIVER.getLabel()),
	RECEIVER_PROTOCOL(SchemaPlaceholder.RECEIVER.getLabel() + " (" + SchemaPlaceholder.PROTOCOL.getLabel() + ")"),
	RECEIVER_DEVICE(SchemaPlaceholder.RECEIVER.getLabel() + " (" + SchemaPlaceholder.DEVICE.getLabel() + ")"),
	RECEIVER_PROTOCOL_DEVICE(SchemaPlaceholder.RECEIVER.getLabel() + " (" + SchemaPlaceholder.PROTOCOL.getLabel() + ", " + SchemaPlaceholder.DEVICE.getLabel() + ")");
	
	public final String label;
	
	DisplaySchema(String label){
		this.label = label;
	}
	
	public String getLabel() {
		return label;
	}

	@Override
	public String toString() {
		return getLabel();
	}
	
	public enum SchemaPlaceholder {
		RECEIVER("%RECEIVER%"),
		PROTOCOL("%PROTOCOL%"),
		DEVICE("%DEVICE%");
		
		public final String label;
	
		SchemaPlaceholder(String label) {
			this.label = label;
		}
	
		public String getLabel() {
			return label;
		}
		
		@Override
		public String toString() {
			return getLabel();
		}
	}
}
