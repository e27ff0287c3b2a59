/*
 * Returns Portuguese job-status texts keyed on a kind value fixed at construction. Kind 0 chooses
 * delivery and carrier wording, and any other value chooses technician wording. Each override
 * switches on the same final field, so results stay stable for an instance's lifetime. Only
 * arrivedMessage hands non-zero kinds to the LocaleStrings2 version; every other method supplies
 * its own text for both branches.
 */
package app.localization;

public final class PortugueseJobStatus extends LocaleStrings2 {
	/**
	 * Only 0 is matched; every other value, negatives included, takes the default branch.
	 */
	public final int kind;

	public PortugueseJobStatus(int kind) {
		// Passes 11 to the LocaleStrings2 constructor before kind is assigned.
		super(11);
		this.kind = kind;
	}

	@Override
	public final String noAvailableProvider() {
		switch (kind) {
			// Kind 0 uses the carrier-company noun here, while several later methods use the
			// delivery-person noun instead.
			case 0: return "Não existem transportadoras disponíveis";
			default: return "Não existem técnicos disponíveis";
		}
	}

	@Override
	public final String cancelledByProvider() {
		switch (kind) {
			case 0: return "Cancelado pela transportadora";
			default: return "Cancelado pelo técnico";
		}
	}

	@Override
	public final String inProgressMessage() {
		switch (kind) {
			case 0: return "A caminho do destino";
			default: return "Trabalho em curso";
		}
	}

	@Override
	public final String searchingForProvider() {
		switch (kind) {
			case 0: return "Procurando um entregador";
			default: return "Procurando um técnico";
		}
	}

	@Override
	public final String providerArrivedAtPickup() {
		switch (kind) {
			case 0: return "Chegou ao local de recolha";
			default: return "O técnico chegou";
		}
	}

	@Override
	public final String noProvidersNearbyMessage() {
		switch (kind) {
			case 0: return "Parece que de momento não existem transportadoras próximas disponíveis. Provavelmente é melhor tentar mais tarde.";
			default: return "Parece que neste momento não existem técnicos próximos disponíveis. Provavelmente é melhor tentar mais tarde.";
		}
	}

	@Override
	public final String providerWaitsFiveMinutes() {
		switch (kind) {
			case 0: return "O entregador vai esperar você por 5 min";
			default: return "O técnico vai esperar você por 5 min";
		}
	}

	@Override
	public final String providerLabel() {
		switch (kind) {
			case 0: return "Entregador de carro";
			default: return "Técnico";
		}
	}

	@Override
	public final String payProvider() {
		switch (kind) {
			case 0: return "Pague o entregador";
			default: return "Pague o técnico";
		}
	}

	@Override
	public final String providerEnRoute() {
		switch (kind) {
			// Kind 0 returns a bare on-the-way text that does not name who is travelling.
			case 0: return "A caminho";
			default: return "Técnico a caminho";
		}
	}

	@Override
	public final String providerOnSite() {
		switch (kind) {
			case 0: return "Seu entregador está aqui";
			default: return "Seu técnico está aqui";
		}
	}


    @Override
    public final String providerAlmostArrived() {
		switch (kind) {
			case 0: return "O entregador está quase aqui";
			default: return "O técnico está quase aqui";
		}
    }


    @Override
    public final String arrivedMessage() {
		// Kind 0 gets a products-delivered text; kind 2, for example, returns
		// LocaleStrings2.arrivedMessage as is.
		switch (kind) {
			case 0: return "Os produtos foram entregues";
			default: return super.arrivedMessage();
		}
    }

}
