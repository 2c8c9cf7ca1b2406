package com.zalrinex.mayaapaapp.data.model.medicinemarketplace.pharmalist

class PharmaItems
